/*
 * Feeds a SearchFlowItem's observable list and item binding into the TagFlowLayout of the search
 * flow layout through ViewAdapters.setFlowLayout. setViewModel, the list callback and
 * executeBindings share one mask: 0x1 marks a list change, 0x2 a new view model and 0x4 a full
 * refresh. Both values are read and applied under the single 0x7 mask, so any change, a list
 * change included, hands the layout the current list and item binding again.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchFlowBindingImpl extends ItemSearchFlowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; both slots come from the layout's bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ms.flowLayout.TagFlowLayout mboundView1;

    public ItemSearchFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the root LinearLayout, 1 the TagFlowLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model's list.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ms.flowLayout.TagFlowLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Mask 0x4 makes the first pass call setFlowLayout, with null list and item binding if no
        // view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only id 5 is handled; anything else returns false.
        if (5 == variableId) {
            setViewModel((com.ms.sourcegoods.mvvm.ui.search.SearchFlowItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.search.SearchFlowItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies within 0x7, so a new view model rereads the list and item binding and
            // reregisters the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableArrayList ViewModelObservableList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 from the list marks it dirty; any other id returns false
                        // and changes nothing.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and zeroed under the lock so a list change arriving mid-pass queues another
            // pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList viewModelObservableList = null;
        com.ms.sourcegoods.mvvm.ui.search.SearchFlowItem viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding androidDatabindingCollectionsItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.getObservableList();
                    // read viewModel.itemBinding
                    androidDatabindingCollectionsItemBinding = viewModel.getItemBinding();
                }
                // Watches the ObservableArrayList in slot 0; a null list removes the earlier watch
                // so an old view model's list no longer triggers rebinds.
                updateRegistration(0, viewModelObservableList);
        }
        // Example: a list change reaching onFieldChange with field id 0 sets 0x1, and 0x1 & 0x7 is
        // nonzero, so setFlowLayout is called again with the whole current list and item binding.
        if ((dirtyFlags & 0x7L) != 0) {

            com.ms.mvvmpower.binding.viewadapter.flow.ViewAdapters.setFlowLayout(this.mboundView1, androidDatabindingCollectionsItemBinding, viewModelObservableList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
