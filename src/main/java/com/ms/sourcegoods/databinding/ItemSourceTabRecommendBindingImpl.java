/*
 * Binds a TabRecommendViewModel to the item_source_tab_recommend views. The refresh command goes
 * to the refresh view, and the item list and item binding feed the RecyclerView adapter, which is
 * laid out in a grid. A dirty-flag word tracks three kinds of change: list contents, view model,
 * and full invalidation. executeBindings takes and clears that word under the binding's lock, then
 * repeats only the updates those flags require. Setting the view model, or a change in the
 * observed list, sets a flag and requests a rebind.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.ms.mvvmpower.binding.viewadapter.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ItemSourceTabRecommendBindingImpl extends ItemSourceTabRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id-mapped views, both views are found through binding tags.
        sViewsWithIds = null;
    }

    public ItemSourceTabRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 is the root, which is the refresh view itself, and slot 1
        // is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSourceTabRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the view model's list, as field 0, is
        // watched.
        super(bindingComponent, root, 1
            , (com.ms.sourcegoods.mvvm.view.AppRefreshView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The tags were needed only to find the views, so they are cleared once mapping is done.
        this.refreshLayout.setTag(null);
        this.rvSource.setTag(null);
        setRootTag(root);
        // Forces a complete first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 alone stands for full invalidation, because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 5 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.ms.sourcegoods.mvvm.ui.main.home.TabRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.main.home.TabRecommendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 reruns the refresh command and adapter updates on the next pass, but not
            // the layout manager setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the list registered in executeBindings. Returning true makes the
            // base class schedule a rebind.
            case 0 :
                return onChangeViewModelObservableList((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableArrayList ViewModelObservableList, int fieldId) {
        // Only field id 0 marks the list dirty; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step keeps any change flagged during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ms.sourcegoods.mvvm.ui.main.home.TabRecommendViewModel viewModel = mViewModel;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        ObservableArrayList viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        // Any flag rereads the list and item binding. If the view model is null, both stay null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.getObservableList();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Points the slot 0 listener at the current list and drops any earlier
                // registration.
                updateRegistration(0, viewModelObservableList);


                // A list-only change (0x1) leaves the refresh command alone, because it depends
                // only on the view model.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onRefreshCommand
                            viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes null as the load-more command, so only a refresh handler is attached.
            ViewAdapter.onSmartRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, (com.ms.mvvmpower.binding.command.BindingCommand) null);
        }
        // The grid layout manager is set only on full invalidation (0x4), which the constructor's
        // invalidateAll triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            com.ms.mvvmpower.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvSource, com.ms.mvvmpower.binding.viewadapter.recyclerview.LayoutManagers.grid(3, 0));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass. For example, setViewModel gives dirtyFlags 0x2, which rebuilds
            // the adapter and the refresh handler but skips the layout manager.
            BindingRecyclerViewAdapters.setAdapter(this.rvSource, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
