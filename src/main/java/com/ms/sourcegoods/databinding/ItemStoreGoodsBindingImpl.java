/*
 * Binds one store-goods item to a StoreGoodsViewModel: an image view, two text views, an image
 * view and a text view are filled from the view model, and edits to the two text views are written
 * back through inverse listeners. Pending work is kept as bits in mDirtyFlags: 0x1 when the imgUrl
 * observable fires, 0x2 when isVideo fires, 0x4 when the view model is replaced and 0x8 for a full
 * refresh. setViewModel, invalidateAll and onFieldChange only set bits and request a rebind.
 * executeBindings later takes and clears the bits, re-registers the two observable fields in slots
 * 0 and 1, and updates only the views whose masks match.
 */
package com.ms.sourcegoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemStoreGoodsBindingImpl extends ItemStoreGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ms.mvvmpower.view.SquareImage mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called after mboundView2's text changes, including changes made by setText in
        // executeBindings; it is attached as a watcher only in the 0x8 pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.imageSize: write the edited text back to the view model
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.ms.sourcegoods.mvvm.ui.shop.StoreGoodsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The view model is read at change time, so a model set later through setViewModel
            // receives edits without reattaching the watcher.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model the edit is dropped instead of throwing.
            if (viewModelJavaLangObjectNull) {



                viewModel.setImageSize(callbackArg_0);
            }
        }
    };
    @Nullable
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the listener above but for mboundView4, writing into viewModel.text.
        @Override
        public void onChange() {
            // Inverse of viewModel.text: write the edited text back to the view model
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ms.sourcegoods.mvvm.ui.shop.StoreGoodsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model drops the edit.
            if (viewModelJavaLangObjectNull) {



                viewModel.setText(callbackArg_0);
            }
        }
    };

    /**
     * The layout has five tagged views, so mapBindings fills a five-slot array; with no includes
     * and no id-only views both lookup tables are null.
     */
    public ItemStoreGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStoreGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for viewModel.imgUrl and 1 for viewModel.isVideo, matching
        // the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to put this view into the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ms.mvvmpower.view.SquareImage) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Sets flags to 0x8, replacing the all-ones starting value, so the first executeBindings
        // runs every section and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing: every mask tested in executeBindings
                // contains 0x8, so all views refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 left by the constructor until the
            // first executeBindings.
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
            // Id 5 is the viewModel variable; a value of another type throws ClassCastException
            // here, and any other id returns false without changing state.
            setViewModel((com.ms.sourcegoods.mvvm.ui.shop.StoreGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.shop.StoreGoodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the masks 0xd, 0xe and 0xc, so a new view model refreshes every view
            // expression; only the watcher section, which needs 0x8, is skipped.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's viewModel property before scheduling the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for imgUrl and 1 for isVideo;
        // any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVideo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change ObservableField reports from set; other ids
            // return false.
            case 0: {
                synchronized(this) {
                        // Only bit 0x1 is set, so the next pass reloads the image and leaves text
                        // and visibility alone.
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
                        // Bit 0x2 makes the next pass rerun only the 0xe section, the two
                        // visibility calls.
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
        // Flags are copied and cleared under the lock; a change arriving during the rest of this
        // pass sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        androidx.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        java.lang.String viewModelImgUrlGet = null;
        java.lang.String viewModelImageSize = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVideo = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelText = null;
        boolean viewModelIsVisible = false;
        boolean viewModelIsVideoGetBoolean4 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsVideoGet = false;

        // bind to local variables for thread safety.
        // viewModel
        com.ms.sourcegoods.mvvm.ui.shop.StoreGoodsViewModel viewModel = mViewModel;

        // Nothing is read when no bit is set; the locals then keep their null and false defaults.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x8, 0x4 and 0x1. Example: when only isVideo fired, dirtyFlags is 0x2 and
                // 0x2 & 0xd is 0, so the image is not reloaded.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imgUrl
                            viewModelImgUrl = viewModel.getImgUrl();
                        }

                        // Moves the slot-0 listener onto the current imgUrl field, or unregisters
                        // it when the field or the view model is null, so later set calls land in
                        // onChangeViewModelImgUrl.
                        updateRegistration(0, viewModelImgUrl);


                        if (viewModelImgUrl != null) {
                            // read viewModel.imgUrl.get()
                            viewModelImgUrlGet = viewModelImgUrl.get();
                        }
                }
                // 0xe is 0x8, 0x4 and 0x2. A null view model, null field or null value all unbox
                // to false, giving mboundView3 false and mboundView2 true.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isVideo
                            viewModelIsVideo = viewModel.isVideo();
                        }

                        // Slot 1 follows the current isVideo field in the same way as slot 0.
                        updateRegistration(1, viewModelIsVideo);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVideo.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsVideoGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVideo != null ? viewModelIsVideo.get() : null);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVideo.get())
                    viewModelIsVideoGetBoolean4 = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsVideoGet;
                }
                // imageSize, itemClick, text and isVisible are plain reads tied only to bits 0x4
                // and 0x8, so changing them on the same view model shows up only after
                // setViewModel or invalidateAll.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageSize
                            viewModelImageSize = viewModel.getImageSize();
                            // read viewModel.itemClick
                            viewModelItemClick = viewModel.getItemClick();
                            // read viewModel.text
                            viewModelText = viewModel.getText();
                            // read viewModel.isVisible
                            viewModelIsVisible = viewModel.isVisible();
                        }
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

                com.ms.mvvmpower.binding.viewadapter.ImageViewAdapter.setImageUri(this.mboundView1, viewModelImgUrlGet, 0, 0, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A null view model leaves the command null for mboundView1.
                com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView1, viewModelItemClick, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelImageSize);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelText);
                // mboundView4's visibility follows viewModel.isVisible through isGone.
                com.ms.mvvmpower.binding.viewadapter.ViewAdapter.isGone(this.mboundView4, viewModelIsVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The two views receive opposite values: mboundView2 gets the negation of isVideo
                // and mboundView3 the value itself.
                com.ms.mvvmpower.binding.viewadapter.ViewAdapter.isVisible(this.mboundView2, viewModelIsVideoGetBoolean4);
                com.ms.mvvmpower.binding.viewadapter.ViewAdapter.isVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsVideoGet);
        }
        // Only a full refresh reinstalls the inverse listeners; setViewModel leaves the existing
        // watchers, which already read mViewModel when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imgUrl
        flag 1 (0x2L): viewModel.isVideo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
