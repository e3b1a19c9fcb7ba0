/*
 * Keeps one batch-share picture cell in step with a ShareAlbumRvViewModel. The image field feeds
 * the picture, the isVideo field drives the visibility of a second image view, and the item
 * command becomes the picture's click handler. Field listeners and setViewModel OR bits into
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits under the lock,
 * rereads only what the set bits name, then writes the views.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One picture of a product in batch share; a tap opens the viewer. Dirty bits: 0x1 image,
 * 0x2 isVideo, 0x4 the view model, 0x8 the first full pass.
 */
public class ItemShareAlbumBindingImpl extends ItemShareAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemShareAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: the root FrameLayout, the picture and the second
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShareAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for image and 1 for isVideo.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces the initial all-ones flags. It is in every mask of executeBindings,
                // so the first pass binds everything.
                mDirtyFlags = 0x8L;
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
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.ms.sourcegoods.mvvm.ui.share.ShareAlbumRvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.share.ShareAlbumRvViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in every mask. A new view model therefore rereads both fields, moves
            // both listeners and rebinds the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVideo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots report no change and request no rebind.
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<java.lang.String> ViewModelImage, int fieldId) {
        // fieldId 0 means the field itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVideo, int fieldId) {
        // fieldId 0 means the field itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ms.sourcegoods.mvvm.ui.share.ShareAlbumRvViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelImage = null;
        java.lang.String viewModelImageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVideo = null;
        java.lang.Boolean viewModelIsVideoGet = null;
        boolean viewModelIsVideoGetSafeUnbox = false;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelItemClick = null;

        // 0xf covers all four bits; if none is set, the pass does nothing.
        if ((dirtyFlags & 0xfL) != 0) {

            // The click command is not observable, so only a new view model (0x4) or the first
            // pass (0x8) rereads it; 0xc = 0x8 | 0x4.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.getItemClick();
                }
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
                // Slot 0 is re-registered on each reread. This keeps the listener on the current
                // view model's image field and drops it when that field or the view model is null.
                updateRegistration(0, viewModelImage);
                if (viewModelImage != null) {
                    viewModelImageGet = viewModelImage.get();
                }
            }

            // Worked case: only isVideo changes, giving bit 0x2. 0xf and 0xe = 0x8|0x4|0x2 match
            // while 0xd and 0xc do not, so only the second image view's visibility is updated.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isVideo
                    viewModelIsVideo = viewModel.isVideo();
                }
                updateRegistration(1, viewModelIsVideo);
                if (viewModelIsVideo != null) {
                    viewModelIsVideoGet = viewModelIsVideo.get();
                }
                // null reads as false
                viewModelIsVideoGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsVideoGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.ms.mvvmpower.binding.viewadapter.ImageViewAdapter.setImageUri(this.mboundView1, viewModelImageGet, 0, 0, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The click command goes to the picture view, not the root FrameLayout. It may be null
            // when there is no view model.
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView1, viewModelItemClick, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With a null view model or field the flag unboxes to false, so the visibility adapter
            // receives false.
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.isVisible(this.mboundView2, viewModelIsVideoGetSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.image
        flag 1 (0x2L): viewModel.isVideo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
