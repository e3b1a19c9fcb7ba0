/*
 * Binds the share layout to a ShareViewModel. Each rebind moves share text and a price string into
 * two text views, sets a switch from deChecked, wires five command bindings, and feeds an
 * observable list into a three-column grid RecyclerView whose drag support follows isDragEnabled.
 * Two inverse listeners copy text edits back into shareText and aiPrice. A shared dirty mask, set
 * by setViewModel, invalidateAll and the five observer slots in onFieldChange, decides which of
 * these groups executeBindings re-reads and re-applies. That method takes and clears the mask
 * under the instance lock.
 */
package com.ms.sourcegoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ms.sourcegoods.R;

public class UiShareBindingImpl extends UiShareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expression: tvAiPrice lands in slot 9 and swBtn in slot 10,
     * and both are passed to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvAiPrice, 9);
        sViewsWithIds.put(R.id.swBtn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without ids, reached only through the bindings array: mboundView5 shows aiPrice,
     * mboundView6 is a second switch driven by deChecked, and the others carry click commands.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener etProductDescandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etProductDesc, attached on the full-invalidation pass;
        // stores the text in viewModel.shareText, or does nothing if the view model or field is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.shareText.get()
            //         is viewModel.shareText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etProductDesc);
            // viewModel.shareText != null
            boolean viewModelShareTextJavaLangObjectNull = false;
            // viewModel.shareText
            androidx.databinding.ObservableField<java.lang.String> viewModelShareText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ms.sourcegoods.mvvm.ui.share.ShareViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShareText = viewModel.getShareText();

                viewModelShareTextJavaLangObjectNull = (viewModelShareText) != (null);
                if (viewModelShareTextJavaLangObjectNull) {




                    // The set notifies observer slot 0, marking flag 0x1; the next rebind writes
                    // the same text back, and TextViewBindingAdapter.setText skips it because it
                    // is unchanged.
                    viewModelShareText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView5, writing its text into viewModel.aiPrice; the set reaches
        // slot 2 and marks flag 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.aiPrice.get()
            //         is viewModel.aiPrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.aiPrice != null
            boolean viewModelAiPriceJavaLangObjectNull = false;
            // viewModel.aiPrice
            androidx.databinding.ObservableField<java.lang.String> viewModelAiPrice = null;
            // viewModel
            com.ms.sourcegoods.mvvm.ui.share.ShareViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAiPrice = viewModel.getAiPrice();

                viewModelAiPriceJavaLangObjectNull = (viewModelAiPrice) != (null);
                if (viewModelAiPriceJavaLangObjectNull) {




                    viewModelAiPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public UiShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots, 0 to 10, from the view tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UiShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots: 0 shareText, 1 deChecked, 2 aiPrice, 3 isDragEnabled, 4
        // observableList.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.etProductDesc.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.kyleduo.switchbutton.SwitchButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvPicture.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which attaches watchers and the grid layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with flag 6 only; every mask tested in
                // executeBindings includes 0x40, so a full pass refreshes every group.
                mDirtyFlags = 0x40L;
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
        // Only variable id 5 is accepted; other ids return false.
        if (5 == variableId) {
            setViewModel((com.ms.sourcegoods.mvvm.ui.share.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.share.ShareViewModel ViewModel) {
        // Store first, then set flag 0x20, which every group mask except the watcher block (0x40)
        // includes, so all view-model data is re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each observer slot to its handler; returning true asks the base class to rebind,
        // and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShareText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAiPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDragEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShareText(androidx.databinding.ObservableField<java.lang.String> ViewModelShareText, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change reported by an observable; each handler ORs its
            // own flag bit and ignores other ids.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDeChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDeChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAiPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelAiPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsDragEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDragEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableArrayList ViewModelObservableList, int fieldId) {
        switch (fieldId) {
            // For the list, only the whole-list change id marks flag 0x10; other callbacks on slot
            // 4 return false and trigger no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass set new bits and
        // schedule another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAiPriceGet = null;
        com.ms.mvvmpower.binding.viewadapter.quickAdapter.QuickItemBinding viewModelQuickItemBinding = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelShowSettingBtn = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDeChecked = false;
        boolean viewModelIsDragEnabledGetBoolean = false;
        androidx.databinding.ObservableArrayList viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDragEnabled = null;
        com.ms.mvvmpower.binding.command.BindingCommand2 viewModelDeCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelCollectCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAiPrice = null;
        com.ms.sourcegoods.mvvm.ui.share.ShareViewModel viewModel = mViewModel;
        java.lang.String viewModelShareTextGet = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelShareBtn = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShareText = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelFinishCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDeChecked = null;

        if ((dirtyFlags & 0x7fL) != 0) {



                // 0x60 is view model (0x20) or full (0x40); the five commands are not observable,
                // so only these two flags re-read them.
                if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read viewModel.showSettingBtn
                    viewModelShowSettingBtn = viewModel.getShowSettingBtn();
                    // read viewModel.deCommand
                    viewModelDeCommand = viewModel.getDeCommand();
                    // read viewModel.collectCommand
                    viewModelCollectCommand = viewModel.getCollectCommand();
                    // read viewModel.shareBtn
                    viewModelShareBtn = viewModel.getShareBtn();
                    // read viewModel.finishCommand
                    viewModelFinishCommand = viewModel.getFinishCommand();
                }
            // 0x78 covers isDragEnabled (0x8), list (0x10), view model and full. quickItemBinding
            // is read here but not observed, so its changes show only when one of those flags is
            // set.
            if ((dirtyFlags & 0x78L) != 0) {





                        if (viewModel != null) {
                            // read viewModel.quickItemBinding
                            viewModelQuickItemBinding = viewModel.getQuickItemBinding();
                            // read viewModel.isDragEnabled
                            viewModelIsDragEnabled = viewModel.isDragEnabled();
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.getObservableList();
                        }
                        // Re-points slots 3 and 4 at the current objects, or drops them when null.
                        updateRegistration(3, viewModelIsDragEnabled);
                        updateRegistration(4, viewModelObservableList);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDragEnabled.get())
                viewModelIsDragEnabledGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDragEnabled != null ? viewModelIsDragEnabled.get() : null);
            }
            // 0x62 covers deChecked (0x2), view model and full; for example, a deChecked change
            // gives 0x2 & 0x62 = 0x2, which re-reads only this group.
            if ((dirtyFlags & 0x62L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.deChecked
                            viewModelDeChecked = viewModel.getDeChecked();
                        }
                        updateRegistration(1, viewModelDeChecked);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.deChecked.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDeChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeChecked != null ? viewModelDeChecked.get() : null);
            }
            // 0x61 covers shareText (0x1), view model and full.
            if ((dirtyFlags & 0x61L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.shareText
                            viewModelShareText = viewModel.getShareText();
                        }
                        updateRegistration(0, viewModelShareText);


                        if (viewModelShareText != null) {
                            // read viewModel.shareText.get()
                            viewModelShareTextGet = viewModelShareText.get();
                        }
            }
            // 0x64 covers aiPrice (0x4), view model and full.
            if ((dirtyFlags & 0x64L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.aiPrice
                            viewModelAiPrice = viewModel.getAiPrice();
                        }
                        updateRegistration(2, viewModelAiPrice);


                        if (viewModelAiPrice != null) {
                            // read viewModel.aiPrice.get()
                            viewModelAiPriceGet = viewModelAiPrice.get();
                        }
            }
        }
        // Uses the same mask as the shareText read, so the value is current whenever it is
        // applied.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductDesc, viewModelShareTextGet);
        }
        // Applies the commands read under mask 0x60; deCommand goes to the switch through
        // SwBtnViewAdapter rather than as a click.
        if ((dirtyFlags & 0x60L) != 0) {

            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView1, viewModelFinishCommand, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView2, viewModelCollectCommand, null);
            com.ms.mvvmpower.binding.viewadapter.SwBtnViewAdapter.requestFocusCommand(this.mboundView6, viewModelDeCommand);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView7, viewModelShowSettingBtn, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView8, viewModelShareBtn, null);
        }
        // Watchers and the 3-column grid layout manager are set only on a full pass; the listeners
        // read mViewModel when they fire, so they need no re-attachment.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProductDescandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.recyclerview.widget.RecyclerView _temp = this.rvPicture;
            com.ms.mvvmpower.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(_temp, com.ms.mvvmpower.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAiPriceGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null deChecked unboxes to false, so the switch is unchecked.
            com.ms.mvvmpower.binding.viewadapter.SwBtnViewAdapter.swIsChecked(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelDeChecked);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            // Rebinds the adapter whenever the list, drag flag or view model changes; the grid set
            // in the full-pass block stays in place across these calls.
            com.ms.mvvmpower.binding.viewadapter.quickAdapter.ViewAdapters.setQuickAdapter2(this.rvPicture, viewModelQuickItemBinding, viewModelObservableList, null, null, null, viewModelIsDragEnabledGetBoolean, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shareText
        flag 1 (0x2L): viewModel.deChecked
        flag 2 (0x4L): viewModel.aiPrice
        flag 3 (0x8L): viewModel.isDragEnabled
        flag 4 (0x10L): viewModel.observableList
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
