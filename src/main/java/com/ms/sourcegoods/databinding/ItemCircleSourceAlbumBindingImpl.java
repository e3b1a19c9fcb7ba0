/*
 * Shows the image named by CircleSourceAlbumViewModel's observable image string in albumImage. Bit
 * 0x1 marks a change of the image field, 0x2 a new view model and 0x4 a full invalidate, and
 * setViewModel, onFieldChange and invalidateAll each set their bit and ask for a rebind. Because
 * executeBindings tests all three bits with the single mask 0x7, any pending change rereads the
 * field, moves the listener to it and reapplies the image.
 */
package com.ms.sourcegoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ms.sourcegoods.BR;

public class ItemCircleSourceAlbumBindingImpl extends ItemCircleSourceAlbumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout albumLayout;
    @NonNull
    private final android.widget.ImageView albumImage;

    public ItemCircleSourceAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: the root LinearLayout at slot 0 and the ImageView at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCircleSourceAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable: the image field, registered at slot 0.
        super(bindingComponent, root, 1
            );
        this.albumLayout = (android.widget.LinearLayout) bindings[0];
        this.albumLayout.setTag(null);
        this.albumImage = (android.widget.ImageView) bindings[1];
        this.albumImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the next executeBindings reloads the image.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the viewModel variable id, matching notifyPropertyChanged(5) in setViewModel; other
        // ids return false.
        if (5 == variableId) {
            setViewModel((com.ms.sourcegoods.mvvm.ui.main.circle.CircleSourceAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.main.circle.CircleSourceAlbumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Any new view model, including null, sets 0x2 and forces the image to be reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<java.lang.String> ViewModelImage, int fieldId) {
        // Only a whole-object change (BR._all) marks the image dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock so changes made during this pass set new bits
        // for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ms.sourcegoods.mvvm.ui.main.circle.CircleSourceAlbumViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelImage = null;
        java.lang.String ViewModelImageGet = null;

        // Example: an image change sets 0x1 and 0x1 & 0x7 is nonzero, so the field is fetched
        // again; a new view model (0x2) or an invalidate (0x4) takes the same path.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.image
                        ViewModelImage = viewModel.getImage();
                    }
                    // Registering null when the view model or field is missing drops the listener
                    // on the previous field.
                    updateRegistration(0, ViewModelImage);


                    if (ViewModelImage != null) {
                        // read viewModel.image.get()
                        ViewModelImageGet = ViewModelImage.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // ViewModelImageGet is null when the view model, its field or the field's value is
            // missing, and is still passed to setImageUri.
            com.ms.mvvmpower.binding.viewadapter.ImageViewAdapter.setImageUri(this.albumImage, ViewModelImageGet, 0, 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.image
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
