/*
 * Binds a TabViewModel to the item_source_tab views. The view model's refresh command goes to the
 * refresh view, and its item list and item binding drive the RecyclerView adapter. A dirty-flag
 * word records what changed: the list contents, the view model, or a full invalidation.
 * executeBindings reads and clears that word to decide which view updates to repeat. Setting the
 * view model, or a change in the registered observable list, marks a flag and asks for a rebind.
 * Every read and write of the flags happens while holding this binding's lock.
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
import com.ms.sourcegoods.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ItemSourceTabBindingImpl extends ItemSourceTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // flContent has no binding expression, so it is found by its id and stored in slot 3. The
        // other views are located through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContent, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemSourceTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views in fixed slots: 0 is the root frame, 1 the refresh view, 2
        // the list and 3 the content frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSourceTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the view model's list, as field 0, is
        // watched.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.ms.sourcegoods.mvvm.view.AppRefreshView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The binding tags were needed only to find these views during mapping, so they are
        // cleared here.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.rvSource.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 alone means full invalidation, because every mask tested in
                // executeBindings includes it. When called from the constructor, this also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 4L;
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
        // Only variable id 5 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.ms.sourcegoods.mvvm.ui.main.home.TabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.main.home.TabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass reread the list, item binding and refresh command, but
            // it does not reset the layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the list registered by updateRegistration(0, ...) in
            // executeBindings. A true result here makes the base class schedule a rebind.
            case 0 :
                return onChangeViewModelObservableList((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableArrayList ViewModelObservableList, int fieldId) {
        // Only field id 0 marks the list dirty; other ids are ignored and report no change.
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
            // Copies and clears the flags in one locked step, so a change flagged while binding
            // runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ms.sourcegoods.mvvm.ui.main.home.TabViewModel viewModel = mViewModel;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        ObservableArrayList viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        // Mask 0x7 covers all three flags, so any change rereads the list and item binding. A null
        // view model leaves both of them null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.getObservableList();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Moves the list listener to the current list and drops any earlier registration.
                // With a null list, slot 0 observes nothing.
                updateRegistration(0, viewModelObservableList);


                // The refresh command depends only on the view model, so a list-only change (0x1)
                // skips rereading it.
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
        // The linear layout manager is set only on full invalidation and is not replaced after
        // that.
        if ((dirtyFlags & 0x4L) != 0) {

            com.ms.mvvmpower.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvSource, com.ms.mvvmpower.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Resets the adapter on every pass with the current item binding and list. For
            // example, a list change gives dirtyFlags 0x1, so this step runs while the refresh and
            // layout manager steps are skipped.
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
