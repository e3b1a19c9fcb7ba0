/*
 * Fills the product list row from a LocalProductViewModel: the picture from the view model's
 * observable image URL, the description from the item's title, and click commands on the picture,
 * the download-and-price block and the share text. One bit mask is shared by the setters, the
 * observable callback and executeBindings: 0x1 means the image URL field changed, 0x2 means a new
 * view model was set, and 0x4 means everything must be redone. Setters and callbacks only set bits
 * and request a rebind; executeBindings later takes the mask and reapplies just the groups whose
 * bits are set. tvTime and llShare are referenced but never written here.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;

public class ItemMineProductListBindingImpl extends ItemMineProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvTime and llShare are located by resource id into slots 5 and 6; mapBindings fills
        // slots 0 to 4 with the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.llShare, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemMineProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root, 1 the picture, 2 the description, 3 the download-and-price
        // block, 4 the share text, 5 the time, 6 the share block; the private constructor casts
        // them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMineProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for watching the image URL observable.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags of the views that carry bindings once mapping is done; tvTime and
        // llShare, found by id, are left alone.
        this.ivPicture.setTag(null);
        this.llDownloadAndPrice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDes.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even before a view model arrives; with
        // none set, the picture gets a null URL and the text and commands are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 already falls inside both masks
                // executeBindings tests, so every group is redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (5 == variableId) {
            setViewModel((com.ms.sourcegoods.mvvm.ui.mine.LocalProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.mine.LocalProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside both 0x7 and 0x6, so a new view model refreshes the image, the
            // title and all three click commands.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 5 that setVariable accepts, so listeners on this binding learn the view
        // model changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the image URL field registered in executeBindings; other slots are not watched
        // and report no change.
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
                        // Only field id 0 marks the image dirty. Example: mask 0x1 gives 0x1 & 0x7
                        // = 1, so the image is reloaded, while 0x1 & 0x6 = 0, so the title and
                        // commands keep their values.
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
            // Copies and clears the mask under the lock, so a change that lands while bindings run
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrlGet = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelShareBtn = null;
        com.ms.sourcegoods.mvvm.ui.mine.LocalProductViewModel viewModel = mViewModel;
        java.lang.String viewModelItemTitle = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelPictureClick = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelDownBtn = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo viewModelItem = null;

        // The 0x7 mask runs the image group for a field change, a new view model or a full
        // refresh.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                // Moves the watch in slot 0 to the current observable; when it is null, as with no
                // view model, the old registration is dropped so a replaced view model's field
                // stops triggering rebinds.
                updateRegistration(0, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
        }
        // The title and commands are not observed, so the 0x6 mask rereads them only for a new
        // view model or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {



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


                // A null item leaves the title null, and that null is passed on to tvDes.
                if (viewModelItem != null) {
                    // read viewModel.item.title
                    viewModelItemTitle = viewModelItem.getTitle();
                }
        }
        // Writes happen after all reads, and only for the groups whose bits were set in the mask
        // taken above.
        if ((dirtyFlags & 0x7L) != 0) {

            com.ms.mvvmpower.binding.viewadapter.ImageViewAdapter.setImageUri(this.ivPicture, viewModelImageUrlGet, 0, 0, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.ivPicture, viewModelPictureClick, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.llDownloadAndPrice, viewModelDownBtn, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, viewModelItemTitle);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.tvShare, viewModelShareBtn, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
