/*
 * Binds a SearchResultItem to a result card: header image, picture with a click command, shop
 * name, title, price text and price visibility, plus a share click. The six ObservableFields of
 * the view model are observed in slots 0 to 5. A change in one sets only its own dirty bit through
 * onFieldChange; setViewModel sets 0x40 and invalidateAll sets 0x80. executeBindings snapshots the
 * bits, re-reads and re-registers only the fields whose bit, or the view-model or full bit, is
 * set, and then pushes values to the views. The shop name, title and price text views also write
 * user edits back into their fields.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;

public class ItemSearchResultBindingImpl extends ItemSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding expression are located by id and placed in array slots 7 to
        // 10, so they can still be exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flPic, 7);
        sViewsWithIds.put(R.id.llShopInfoTitle, 8);
        sViewsWithIds.put(R.id.ivLevel, 9);
        sViewsWithIds.put(R.id.llDes, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shopName.get()
            //         is viewModel.shopName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ms.sourcegoods.mvvm.ui.search.SearchResultItem viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.shopName != null
                boolean viewModelShopNameJavaLangObjectNull = false;
                // viewModel.shopName
                androidx.databinding.ObservableField<java.lang.String> viewModelShopName = null;


                viewModelShopName = viewModel.getShopName();

                viewModelShopNameJavaLangObjectNull = (viewModelShopName) != (null);
                if (viewModelShopNameJavaLangObjectNull) {




                    viewModelShopName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path for tvDes into viewModel.title, skipped when the view model or the
     * field is null.
     */
    private androidx.databinding.InverseBindingListener tvDesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.get()
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDes);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ms.sourcegoods.mvvm.ui.search.SearchResultItem viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.title != null
                boolean viewModelTitleJavaLangObjectNull = false;
                // viewModel.title
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;


                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    viewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path for tvPrice into viewModel.price, skipped when the view model or the
     * field is null.
     */
    private androidx.databinding.InverseBindingListener tvPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.price.get()
            //         is viewModel.price.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPrice);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ms.sourcegoods.mvvm.ui.search.SearchResultItem viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.price != null
                boolean viewModelPriceJavaLangObjectNull = false;
                // viewModel.price
                androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;


                viewModelPrice = viewModel.getPrice();

                viewModelPriceJavaLangObjectNull = (viewModelPrice) != (null);
                if (viewModelPriceJavaLangObjectNull) {




                    viewModelPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ItemSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: indexes 0 to 6 hold the bound views, and 7 to 10 hold the id-mapped views
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match registration slots 0 to 5. For example, tvPrice comes from slot
        // 4, tvDes from slot 5 and llShare from slot 6 of the mapped array.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.ivHead.setTag(null);
        this.llShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDes.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // A full invalidation first, so the initial pass reads every field, registers all six
        // observers and installs the three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask used by executeBindings, so this single bit makes the next
                // pass refresh every view and install the watchers.
                mDirtyFlags = 0x80L;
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
        // Only variable id 5 reaches setViewModel; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.ms.sourcegoods.mvvm.ui.search.SearchResultItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.search.SearchResultItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask except 0x80. A new view model therefore re-reads all six
            // fields and both commands and moves the observers to its fields, but does not install
            // the text watchers again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 headerUrl, 1
        // price, 2 imageUrl, 3 title, 4 shopName, 5 priceVisibility. An unknown slot returns false
        // and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShopName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPriceVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderUrl, int fieldId) {
        // Only a fieldId 0 notification, which ObservableField.set sends, marks bit 0x1. Returning
        // true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        // Marks bit 0x2, which only the 0xc2 blocks test, so a price change updates only the
        // tvPrice text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        // Marks bit 0x4, so an image URL change refreshes only the picture image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Marks bit 0x8, so a title change refreshes only the tvDes text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopName(androidx.databinding.ObservableField<java.lang.String> ViewModelShopName, int fieldId) {
        // Marks bit 0x10, so a shop name change refreshes only the shop name text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPriceVisibility, int fieldId) {
        // Marks bit 0x20, so a visibility change re-runs only the tvPrice visibility call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ms.sourcegoods.mvvm.ui.search.SearchResultItem viewModel = mViewModel;
        java.lang.String viewModelHeaderUrlGet = null;
        java.lang.String viewModelPriceGet = null;
        boolean viewModelPriceVisibilitySafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.Boolean viewModelPriceVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPriceVisibility = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelShareCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelPictureCommand = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelShopNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShopName = null;
        java.lang.String viewModelImageUrlGet = null;

        // 0xff covers all eight bits, so this skips every read when nothing is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // The two commands are plain getters, not observables, so they are re-read only for a
            // new view model (0x40) or a full refresh (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareCommand
                        viewModelShareCommand = viewModel.getShareCommand();
                        // read viewModel.pictureCommand
                        viewModelPictureCommand = viewModel.getPictureCommand();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerUrl
                        viewModelHeaderUrl = viewModel.getHeaderUrl();
                    }
                    // Moves the slot 0 observer to the current field, or drops it when the field
                    // is null. A replaced view model's old field then no longer triggers rebinds
                    // here.
                    updateRegistration(0, viewModelHeaderUrl);


                    // If the field is missing, the value stays null and that null is passed to
                    // setImageUri.
                    if (viewModelHeaderUrl != null) {
                        // read viewModel.headerUrl.get()
                        viewModelHeaderUrlGet = viewModelHeaderUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateRegistration(1, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateRegistration(2, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopName
                        viewModelShopName = viewModel.getShopName();
                    }
                    updateRegistration(4, viewModelShopName);


                    if (viewModelShopName != null) {
                        // read viewModel.shopName.get()
                        viewModelShopNameGet = viewModelShopName.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceVisibility
                        viewModelPriceVisibility = viewModel.getPriceVisibility();
                    }
                    updateRegistration(5, viewModelPriceVisibility);


                    if (viewModelPriceVisibility != null) {
                        // read viewModel.priceVisibility.get()
                        viewModelPriceVisibilityGet = viewModelPriceVisibility.get();
                    }


                    // read safeUnbox(viewModel.priceVisibility.get())
                    viewModelPriceVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceVisibilityGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Worked case: headerUrl.set marks 0x1, and 0x1 & 0xc1 is nonzero while every other
            // mask except 0xff yields 0, so only ivHead gets a new image.
            com.ms.mvvmpower.binding.viewadapter.ImageViewAdapter.setImageUri(this.ivHead, viewModelHeaderUrlGet, 0, 0, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.llShare, viewModelShareCommand, null);
            // The picture view receives both a click command here and an image from the 0xc4
            // block.
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView1, viewModelPictureCommand, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.ms.mvvmpower.binding.viewadapter.ImageViewAdapter.setImageUri(this.mboundView1, viewModelImageUrlGet, 0, 0, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelShopNameGet);
        }
        // The three text watchers are installed only on a full invalidation, the 0x80 bit.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPriceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelPriceGet);
        }
        // tvPrice's visibility follows its own bit 0x20, apart from its text under 0x2.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.isVisible(this.tvPrice, viewModelPriceVisibilitySafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerUrl
        flag 1 (0x2L): viewModel.price
        flag 2 (0x4L): viewModel.imageUrl
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.shopName
        flag 5 (0x20L): viewModel.priceVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
