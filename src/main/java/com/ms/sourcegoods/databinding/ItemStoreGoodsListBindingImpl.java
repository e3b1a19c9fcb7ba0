/*
 * Concrete binding that connects a StoreGoodsListViewModel to a list item's picture, video marker,
 * title and three clickable views. Pending work is kept as bits in mDirtyFlags: 0x1 when the
 * imageUrl observable fires, 0x2 when isVideo fires, 0x4 when the view model is replaced and 0x8
 * for a full refresh. setViewModel, invalidateAll and onFieldChange only set bits and request a
 * rebind. executeBindings takes and clears the bits, re-registers the two observable fields in
 * slots 0 and 1, and updates only the views whose masks match.
 */
package com.ms.sourcegoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;

public class ItemStoreGoodsListBindingImpl extends ItemStoreGoodsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id and placed after the six
        // tagged views, in slots 6 to 8 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flPicture, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.llShare, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemStoreGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: six tagged views at indices 0 to 5 plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemStoreGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices map to fields as flPicture 6, llDownloadAndPrice 4, llShare 8, tvDes 3, tvShare
        // 5, tvTime 7; the 2 is the observable slot count.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Only tagged views have their tags cleared; flPicture, tvTime and llShare were found by
        // id and keep theirs.
        this.llDownloadAndPrice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDes.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8 for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested by executeBindings, so this alone refreshes all
                // views.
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
        // 5: viewModel
        if (5 == variableId) {
            // Id 5 is viewModel; a value of another type throws ClassCastException, and any other
            // id returns false.
            setViewModel((com.ms.sourcegoods.mvvm.ui.shop.StoreGoodsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.shop.StoreGoodsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three section masks, so a new model refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is imageUrl and slot 1 is isVideo, as registered in executeBindings; other slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVideo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object change ObservableField reports from set, marks bit
            // 0x1.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsVideo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVideo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 reruns only the 0xe section, which sets mboundView2's
                        // visibility.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so a change during the pass sets fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVideo = null;
        com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo viewModelItem = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelShareBtn = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelPictureClick = null;
        java.lang.String viewModelItemTitle = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelDownBtn = null;
        boolean viewModelIsVideoGetBoolean = false;
        com.ms.sourcegoods.mvvm.ui.shop.StoreGoodsListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x8, 0x4 and 0x1: the image reloads on a full refresh, a new view model
                // or an imageUrl change.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageUrl
                            viewModelImageUrl = viewModel.getImageUrl();
                        }

                        // Keeps slot 0 listening to the current imageUrl field, or unregisters it
                        // when there is none.
                        updateRegistration(0, viewModelImageUrl);


                        if (viewModelImageUrl != null) {
                            // read viewModel.imageUrl.get()
                            viewModelImageUrlGet = viewModelImageUrl.get();
                        }
                }
                // 0xc is 0x8 and 0x4: item, its title and the three commands are read only for a
                // new view model or a full refresh, so replacing them on the same view model does
                // not update the views.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.item
                            viewModelItem = viewModel.getItem();
                            // read viewModel.shareBtn
                            viewModelShareBtn = viewModel.getShareBtn();
                            // read viewModel.pictureClick
                            viewModelPictureClick = viewModel.getPictureClick();
                            // read viewModel.downBtn
                            viewModelDownBtn = viewModel.getDownBtn();
                        }


                        // A null item leaves the title null for tvDes.
                        if (viewModelItem != null) {
                            // read viewModel.item.title
                            viewModelItemTitle = viewModelItem.getTitle();
                        }
                }
                // 0xe is 0x8, 0x4 and 0x2. Example: after isVideo.set(true) only 0x2 is dirty, so
                // this block and the final visibility call run while the image, title and clicks
                // are skipped.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isVideo
                            viewModelIsVideo = viewModel.isVideo();
                        }

                        // Slot 1 follows the current isVideo field; a null field or null value
                        // unboxes to false.
                        updateRegistration(1, viewModelIsVideo);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVideo.get())
                        viewModelIsVideoGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVideo != null ? viewModelIsVideo.get() : null);
                }
        }
        // mboundView1 is both the image target and the picture-click view; llDownloadAndPrice and
        // tvShare get the download and share commands.
        if ((dirtyFlags & 0xcL) != 0) {

            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.llDownloadAndPrice, viewModelDownBtn, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView1, viewModelPictureClick, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, viewModelItemTitle);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.tvShare, viewModelShareBtn, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.ms.mvvmpower.binding.viewadapter.ImageViewAdapter.setImageUri(this.mboundView1, viewModelImageUrlGet, 0, 0, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.isVisible(this.mboundView2, viewModelIsVideoGetBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel.isVideo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
