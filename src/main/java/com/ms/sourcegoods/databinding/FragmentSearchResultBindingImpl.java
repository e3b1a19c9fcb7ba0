/*
 * Binds the search-result fragment layout to a SearchResultViewModel. The view model's observable
 * list and item binding feed the RecyclerView adapter, and its load-more command is wired to the
 * refresh view. setViewModel and change callbacks from the registered list each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and reapplies only the adapters they cover. The constructor ends with invalidateAll, so the
 * first pass applies everything, including the layout manager that is set only once.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.search.SearchResultViewModel;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // flContent is looked up by id into slot 3 of the bindings array; the other slots are
        // filled by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContent, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Starts as -1 (every bit set) so all bindings are pending before the first pass; 0x1 means
     * the list changed, 0x2 the view model was replaced, and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, matching the array indices cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot (index 0), later used for the view model's list registration.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.ms.sourcegoods.mvvm.view.AppRefreshView) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared once the views have been captured in fields.
        this.rootFrame.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 falls inside every mask in executeBindings (0x4
                // & 0x7 and 0x4 & 0x6 are both non-zero), so all three adapters run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted and routed to setViewModel; any other id returns false.
        if (5 == variableId) {
            setViewModel((SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside both 0x7 and 0x6, so the list, item binding and load-more command
            // are all re-read; OR keeps any pending list change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the list registered in executeBindings; other local ids report
                // no change.
                return onChangeViewModelObservableList((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableArrayList ViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true reports the change as relevant to
        // this binding.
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
            // Taking and clearing the flags inside the lock means a change arriving during the
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ms.sourcegoods.mvvm.ui.search.SearchResultViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList viewModelObservableList = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.getObservableList();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Re-points slot 0 at the current list, or at null when there is no view model, so
                // only that list's changes set 0x1.
                updateRegistration(0, viewModelObservableList);


                // The command is re-read only for a new view model or a full invalidation; a list
                // change alone (0x1) skips this, and the block that uses it is skipped too.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onLoadMoreCommand
                            viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                        }
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, so the linear layout manager is installed once
            // rather than on every list change.
            com.ms.mvvmpower.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.ms.mvvmpower.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit; with a null view model both the item binding and the list
            // passed here are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onSmartRefreshAndLoadMoreCommand(this.refreshLayout, null, viewModelOnLoadMoreCommand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
