/*
 * Binds a StoreInfoViewModel to a store info layout through Android data binding, with two-way
 * text for four text views. Each of six ObservableFields owns one bit of mDirtyFlags, the view
 * model owns bit 0x40 and the first bind owns bit 0x80. Setters and field-change callbacks set
 * bits and request a rebind. executeBindings takes and clears the mask, re-reads only what the set
 * bits cover, re-registers observers and pushes values into views. The four
 * InverseBindingListeners copy user edits back into the matching ObservableFields, and that change
 * flows back through onFieldChange.
 */
package com.ms.sourcegoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ms.sourcegoods.R;

public class LayoutUserinfoStoreBindingImpl extends LayoutUserinfoStoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings has nothing to descend into.
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 7 and 8 in the bindings
        // array, after slots 0 to 6 used by bound views, so mapBindings knows where to store them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewCard, 7);
        sViewsWithIds.put(R.id.tvService, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView4's text changes, after executeBindings installs it as a text
        // watcher; it writes the new text into viewModel.shopDesc.
        @Override
        public void onChange() {
            // Inverse of viewModel.shopDesc.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel.shopDesc != null
            boolean viewModelShopDescJavaLangObjectNull = false;
            // viewModel.shopDesc
            androidx.databinding.ObservableField<java.lang.String> viewModelShopDesc = null;
            // viewModel
            com.ms.sourcegoods.mvvm.ui.shop.StoreInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model, or a null shopDesc field, the edit is dropped and nothing is
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShopDesc = viewModel.getShopDesc();

                viewModelShopDescJavaLangObjectNull = (viewModelShopDesc) != (null);
                if (viewModelShopDescJavaLangObjectNull) {




                    // set notifies the field's observers, which reaches onChangeViewModelShopDesc,
                    // sets bit 0x4 and schedules a rebind that pushes the stored text back into
                    // mboundView4.
                    viewModelShopDesc.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path for tvBrowseNum: its text goes into viewModel.scanNum, and the change
     * comes back as dirty bit 0x1.
     */
    private androidx.databinding.InverseBindingListener tvBrowseNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.scanNum.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBrowseNum);
            // viewModel.scanNum != null
            boolean viewModelScanNumJavaLangObjectNull = false;
            // viewModel
            com.ms.sourcegoods.mvvm.ui.shop.StoreInfoViewModel viewModel = mViewModel;
            // viewModel.scanNum
            androidx.databinding.ObservableField<java.lang.String> viewModelScanNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelScanNum = viewModel.getScanNum();

                viewModelScanNumJavaLangObjectNull = (viewModelScanNum) != (null);
                if (viewModelScanNumJavaLangObjectNull) {




                    viewModelScanNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path for tvName: its text goes into viewModel.shopName, and the change comes
     * back as dirty bit 0x2.
     */
    private androidx.databinding.InverseBindingListener tvNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shopName.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName);
            // viewModel.shopName
            androidx.databinding.ObservableField<java.lang.String> viewModelShopName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.shopName != null
            boolean viewModelShopNameJavaLangObjectNull = false;
            // viewModel
            com.ms.sourcegoods.mvvm.ui.shop.StoreInfoViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShopName = viewModel.getShopName();

                viewModelShopNameJavaLangObjectNull = (viewModelShopName) != (null);
                if (viewModelShopNameJavaLangObjectNull) {




                    viewModelShopName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path for tvNewNum: its text goes into viewModel.newItemNum, and the change
     * comes back as dirty bit 0x8.
     */
    private androidx.databinding.InverseBindingListener tvNewNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newItemNum.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvNewNum);
            // viewModel.newItemNum != null
            boolean viewModelNewItemNumJavaLangObjectNull = false;
            // viewModel
            com.ms.sourcegoods.mvvm.ui.shop.StoreInfoViewModel viewModel = mViewModel;
            // viewModel.newItemNum
            androidx.databinding.ObservableField<java.lang.String> viewModelNewItemNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewItemNum = viewModel.getNewItemNum();

                viewModelNewItemNumJavaLangObjectNull = (viewModelNewItemNum) != (null);
                if (viewModelNewItemNumJavaLangObjectNull) {




                    viewModelNewItemNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LayoutUserinfoStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8: bound views in 0 to 6 and the two
        // id-only views in 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutUserinfoStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable registration slots, 0 to 5, one for each ObservableField
        // passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag no longer marks it
        // for binding lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBrowseNum.setTag(null);
        this.tvFollow.setTag(null);
        this.tvName.setTag(null);
        this.tvNewNum.setTag(null);
        // Links the binding to its root view so a later bind lookup on the same root can find this
        // instance.
        setRootTag(root);
        // Leaves only the first-bind bit set, so the first executeBindings reads every field and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone is enough to drive a full pass, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so the dirty mask alone decides whether work
            // is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the BR id that setViewModel also passes to notifyPropertyChanged. Any other id
        // returns false so the caller knows it was not accepted.
        if (5 == variableId) {
            setViewModel((com.ms.sourcegoods.mvvm.ui.shop.StoreInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.shop.StoreInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every read mask in executeBindings, so a new view model re-reads
            // all six fields and the follow command.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 scanNum, 1 shopName, 2 shopDesc,
        // 3 newItemNum, 4 headUrl, 5 followText. Any other slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScanNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShopName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShopDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNewItemNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFollowText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScanNum(androidx.databinding.ObservableField<java.lang.String> ViewModelScanNum, int fieldId) {
        // fieldId 0 means the whole field changed, which is what an ObservableField reports on
        // set. Returning true lets the base class schedule a rebind, while any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopName(androidx.databinding.ObservableField<java.lang.String> ViewModelShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelShopDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewItemNum(androidx.databinding.ObservableField<java.lang.String> ViewModelNewItemNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowText(androidx.databinding.ObservableField<java.lang.String> ViewModelFollowText, int fieldId) {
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
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewModelFollowTextGet = null;
        java.lang.String viewModelScanNumGet = null;
        java.lang.String viewModelShopNameGet = null;
        java.lang.String viewModelShopDescGet = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelFollowCommand = null;
        java.lang.String viewModelHeadUrlGet = null;
        java.lang.String viewModelNewItemNumGet = null;
        // model variables
        androidx.databinding.ObservableField<java.lang.String> viewModelFollowText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScanNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShopName = null;
        com.ms.sourcegoods.mvvm.ui.shop.StoreInfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelShopDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewItemNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadUrl = null;

        // 0xff covers all eight flags. If the mask is 0 there is nothing to read, and every view
        // update below is skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is scanNum (0x1), the view model (0x40) or the first bind (0x80). For example,
            // a mask of 0x1 runs only this block and the tvBrowseNum update.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scanNum
                        viewModelScanNum = viewModel.getScanNum();
                    }
                    // Moves observation of slot 0 to the current scanNum field. Passing null when
                    // there is no view model drops the old listener, so a replaced view model
                    // stops driving this view.
                    updateRegistration(0, viewModelScanNum);


                    if (viewModelScanNum != null) {
                        // read viewModel.scanNum.get()
                        viewModelScanNumGet = viewModelScanNum.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopName
                        viewModelShopName = viewModel.getShopName();
                    }
                    updateRegistration(1, viewModelShopName);


                    if (viewModelShopName != null) {
                        // read viewModel.shopName.get()
                        viewModelShopNameGet = viewModelShopName.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopDesc
                        viewModelShopDesc = viewModel.getShopDesc();
                    }
                    updateRegistration(2, viewModelShopDesc);


                    if (viewModelShopDesc != null) {
                        // read viewModel.shopDesc.get()
                        viewModelShopDescGet = viewModelShopDesc.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newItemNum
                        viewModelNewItemNum = viewModel.getNewItemNum();
                    }
                    updateRegistration(3, viewModelNewItemNum);


                    if (viewModelNewItemNum != null) {
                        // read viewModel.newItemNum.get()
                        viewModelNewItemNumGet = viewModelNewItemNum.get();
                    }
            }
            // followCommand is not observable, so it gets no registration and is re-read only on a
            // new view model or the first bind.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.followCommand
                        viewModelFollowCommand = viewModel.getFollowCommand();
                    }
            }
            // 0xd0 is headUrl (0x10) together with the view model and first-bind bits.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headUrl
                        viewModelHeadUrl = viewModel.getHeadUrl();
                    }
                    updateRegistration(4, viewModelHeadUrl);


                    if (viewModelHeadUrl != null) {
                        // read viewModel.headUrl.get()
                        viewModelHeadUrlGet = viewModelHeadUrl.get();
                    }
            }
            // 0xe0 is followText (0x20) together with the view model and first-bind bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followText
                        viewModelFollowText = viewModel.getFollowText();
                    }
                    updateRegistration(5, viewModelFollowText);


                    if (viewModelFollowText != null) {
                        // read viewModel.followText.get()
                        viewModelFollowTextGet = viewModelFollowText.get();
                    }
            }
        }
        // With a mask of 0x10, only this image update runs among the view writes, loading
        // viewModelHeadUrlGet into mboundView1 with 0, 0 and null as the remaining adapter
        // arguments.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.ms.mvvmpower.binding.viewadapter.ImageViewAdapter.setImageUri(this.mboundView1, viewModelHeadUrlGet, 0, 0, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelShopDescGet);
        }
        // Only invalidateAll sets 0x80, so the text watchers are installed once rather than on
        // each rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the after-change hook is set, so the inverse listeners fire for every text
            // change in the watched views.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBrowseNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBrowseNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNewNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNewNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrowseNum, viewModelScanNumGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, viewModelFollowTextGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Attaches the click command to tvFollow. Its text comes from followText, but its
            // action only changes on bits 0x40 or 0x80.
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.tvFollow, viewModelFollowCommand, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelShopNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewNum, viewModelNewItemNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scanNum
        flag 1 (0x2L): viewModel.shopName
        flag 2 (0x4L): viewModel.shopDesc
        flag 3 (0x8L): viewModel.newItemNum
        flag 4 (0x10L): viewModel.headUrl
        flag 5 (0x20L): viewModel.followText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
