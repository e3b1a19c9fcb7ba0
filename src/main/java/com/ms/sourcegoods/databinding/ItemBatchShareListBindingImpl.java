/*
 * Binds one row of a batch-share list to a ShareBatchItemViewModel, filling a description text, a
 * select icon, a clickable checkbox area and a horizontal picture list. Replacing the view model
 * or changing any of its three observed fields sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, reads only the view model values whose bits
 * are set, moves the change listeners to the current observables and pushes the values into the
 * views. Bit 0x10 is set only by invalidateAll, which the constructor calls, so the RecyclerView
 * layout manager is installed only on a full rebind.
 */
package com.ms.sourcegoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ms.sourcegoods.BR;

public class ItemBatchShareListBindingImpl extends ItemBatchShareListBinding {

    /**
     * Neither included layouts nor id-only views exist in this row, so mapBindings receives null
     * for both tables.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView selectIcon;

    public ItemBatchShareListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a five-slot array; the private constructor
        // reads slots 0 to 4 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBatchShareListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is how many observables this binding can listen to: the list, the description field
        // and the selection field, which are slots 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's layout tag is cleared once the view has been picked out of the array.
        this.llCb.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectIcon = (android.widget.ImageView) bindings[2];
        this.selectIcon.setTag(null);
        this.pictureRecyclerView.setTag(null);
        this.tvDescribe.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings applies every value, including the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full pass because it lies in every mask used by
                // executeBindings: 0x19, 0x18, 0x1a and 0x1c.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for viewModel, the same id later passed to notifyPropertyChanged;
        // any other id is refused by returning false.
        if (5 == variableId) {
            setViewModel((com.ms.sourcegoods.mvvm.ui.share.ShareBatchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.share.ShareBatchItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all four masks 0x19, 0x18, 0x1a and 0x1c, so a new view model refreshes
            // every view except the layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // means the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeViewModelTvDescribe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableArrayList ViewModelObservableList, int fieldId) {
        // Only a whole-object change (BR._all) marks the list dirty; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvDescribe(androidx.databinding.ObservableField<java.lang.String> ViewModelTvDescribe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock so that a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ms.sourcegoods.mvvm.ui.share.ShareBatchItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList ViewModelObservableList = null;
        com.ms.mvvmpower.binding.command.BindingCommand selectCommand = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTvDescribe = null;
        java.lang.String ViewModelTvDescribeGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelAlbumItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelect = null;
        java.lang.Boolean ViewModelIsSelectGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectGet = false;

        // 0x1f covers all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the list bit 0x1 plus the view model bit 0x8 and the full bit 0x10; a list
            // change sets only 0x1, so the list and item binding are reread but the description
            // block (0x1a) is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.observableList
                        ViewModelObservableList = viewModel.getObservableList();
                        // read viewModel.albumItemBinding
                        ViewModelAlbumItemBinding = viewModel.getAlbumItemBinding();
                    }
                    // Called even when the list is null so that the listener on the previous list
                    // is dropped when the view model is null or replaced.
                    updateRegistration(0, ViewModelObservableList);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectCommand
                        selectCommand = viewModel.getSelectCommand();
                    }
            }
            // 0x1a is the description bit 0x2 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.tvDescribe
                            ViewModelTvDescribe = viewModel.getTvDescribe();
                        }
                        // As with slot 0, registering null removes the listener from the old
                        // description field.
                        updateRegistration(1, ViewModelTvDescribe);


                        if (ViewModelTvDescribe != null) {
                            // read viewModel.tvDescribe.get()
                            ViewModelTvDescribeGet = ViewModelTvDescribe.get();
                        }
            }
            // 0x1c is the selection bit 0x4 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isSelect
                            ViewModelIsSelect = viewModel.isSelect();
                        }
                        updateRegistration(2, ViewModelIsSelect);


                        // A missing field or a null value leaves ViewModelIsSelectGet null, which
                        // safeUnbox below turns into false, so the icon then shows as unselected.
                        if (ViewModelIsSelect != null) {
                            // read viewModel.isSelect.get()
                            ViewModelIsSelectGet = ViewModelIsSelect.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelect.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsSelectGet);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model, selectCommand stays null and null is passed to the click adapter
            // for llCb.
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.llCb, selectCommand, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.isSelect(this.selectIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Horizontal linear layout with reverse layout off, applied only when the full bit
            // 0x10 is set.
            com.ms.mvvmpower.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.pictureRecyclerView, com.ms.mvvmpower.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The item binding and the list both come from the view model and are null when it is
            // null; the remaining adapter arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.pictureRecyclerView, ViewModelAlbumItemBinding, ViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text is null when the view model or its tvDescribe field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescribe, ViewModelTvDescribeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.tvDescribe
        flag 2 (0x4L): viewModel.isSelect
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
