/*
 * Binds a MineUserViewModel to the user item: the square image shows the view model's observable
 * image URL and runs its item click command when tapped. A single mask is shared by setViewModel,
 * the observable callback and executeBindings, where 0x1 marks an image URL change, 0x2 a new view
 * model and 0x4 a full refresh. Setters and callbacks only flip bits and request a rebind;
 * executeBindings later clears the mask and reapplies the image under 0x7 and the click command
 * under 0x6.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMineUsersBindingImpl extends ItemMineUsersBinding  {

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
    private final com.ms.mvvmpower.view.SquareImage mboundView1;

    public ItemMineUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the root LinearLayout, 1 the square image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMineUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the image URL field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ms.mvvmpower.view.SquareImage) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first pass with mask 0x4, which both groups test, so the image and the click
        // are set even before any view model.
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
            setViewModel((com.ms.sourcegoods.mvvm.ui.main.MineUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.main.MineUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model hits both masks: the URL is reread and reregistered and the click
            // command is replaced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: a URL update makes the mask 0x1; 0x1 & 0x7 reloads the image
                        // while 0x1 & 0x6 is zero, so the click command is kept.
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
            // Taken and zeroed under the lock so changes made during binding queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrlGet = null;
        com.ms.sourcegoods.mvvm.ui.main.MineUserViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                // Switches the watch to the current field; null drops the old watch so a replaced
                // view model no longer causes rebinds.
                updateRegistration(0, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
        }
        // The click command is not observable, so it is reread only for a new view model or a full
        // refresh.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.getItemClick();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ms.mvvmpower.binding.viewadapter.ImageViewAdapter.setImageUri(this.mboundView1, viewModelImageUrlGet, 0, 0, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null command, as when no view model is set, is still passed on to the adapter.
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView1, viewModelItemClick, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
