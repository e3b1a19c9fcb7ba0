/*
 * Binds a settings layout to a SettingViewModel: each rebind copies the view model's title and
 * clearDes strings into two text views and attaches seven click commands, while two inverse
 * listeners write text edits back into those same observable fields. All methods share one 64-bit
 * dirty mask, guarded by the instance lock. setViewModel, invalidateAll and the observable
 * callbacks routed through onFieldChange set bits in it. executeBindings takes and clears the
 * mask, then refreshes only the views tied to the bits it found. Until a view model is set, a
 * rebind only attaches the text watchers.
 */
package com.ms.sourcegoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ms.sourcegoods.R;

public class UiSettingBindingImpl extends UiSettingBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, so a view with an id but no binding
     * expression is still collected and can be handed to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 10 is where mapBindings puts the view with id tv1; the private constructor passes
        // bindings[10] to the base class as a TextView.
        sViewsWithIds.put(R.id.tv1, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without ids, reachable only through the bindings array; mboundView5, mboundView6 and
     * mboundView9 receive click commands in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvPictureNumandroidTextAttrChanged = new InverseBindingListener() {
        // Registered on tvPictureNum by setTextWatcher in executeBindings; reads the current text
        // and stores it in viewModel.clearDes, doing nothing if no view model is set or its
        // clearDes field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.clearDes.get()
            //         is viewModel.clearDes.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPictureNum);
            // viewModel.clearDes != null
            boolean viewModelClearDesJavaLangObjectNull = false;
            // viewModel
            com.ms.sourcegoods.mvvm.ui.setting.SettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.clearDes
            androidx.databinding.ObservableField<java.lang.String> viewModelClearDes = null;



            // The listener reads mViewModel at call time, so it follows view model changes without
            // being re-registered.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelClearDes = viewModel.getClearDes();

                viewModelClearDesJavaLangObjectNull = (viewModelClearDes) != (null);
                if (viewModelClearDesJavaLangObjectNull) {




                    // The set notifies this binding through registration slot 1, which marks flag
                    // 0x2 and later writes the same text back; TextViewBindingAdapter.setText
                    // skips unchanged text, so the round trip stops there.
                    viewModelClearDes.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the tvPictureNum listener for tvWebTitle, writing its text into viewModel.title
     * under the same null checks.
     */
    private InverseBindingListener tvWebTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.get()
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvWebTitle);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ms.sourcegoods.mvvm.ui.setting.SettingViewModel viewModel = mViewModel;
            // viewModel.title
            androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    // The set reaches onChangeViewModelTitle through registration slot 0 and marks
                    // flag 0x1.
                    viewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view's hierarchy and fills 11 slots, indices 0 to 10, using the
     * views' binding tags plus sViewsWithIds.
     */
    public UiSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 2 reserves the two observer slots used by updateRegistration: 0 for title
     * and 1 for clearDes.
     */
    private UiSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.conLayoutClearPicture.setTag(null);
        this.ivBack.setTag(null);
        this.llCancellation.setTag(null);
        this.llPolicyClick.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPictureNum.setTag(null);
        this.tvWebTitle.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first rebind; without it the text watchers would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with flag 3 alone,
                // so the first pass attaches the watchers and reads view-model commands, which
                // stay null if no view model is set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; there are no nested bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false so the caller knows this
        // binding ignored it.
        if (5 == variableId) {
            setViewModel((com.ms.sourcegoods.mvvm.ui.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.setting.SettingViewModel ViewModel) {
        // The field is stored before flag 0x4 is set so the rebind reads the new view model; 0x4
        // falls inside masks 0xc, 0xd and 0xe, so commands, title and clearDes are all re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of the binding that its bindable view model property changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class request a rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelClearDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableField reports on set, marks the
        // title flag; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as the title handler, but marks flag 0x2 for clearDes.
     */
    private boolean onChangeViewModelClearDes(androidx.databinding.ObservableField<java.lang.String> ViewModelClearDes, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelClearDesGet = null;
        com.ms.sourcegoods.mvvm.ui.setting.SettingViewModel viewModel = mViewModel;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelShareCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelLoginCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelFinishCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelClearCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClearDes = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelCloseAccountCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelUpdateCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelPolicyCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xc is view model (0x4) or full invalidation (0x8). A bare title change gives
                // 0x1, which fails here, so the commands are not re-read.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.shareCommand
                    viewModelShareCommand = viewModel.getShareCommand();
                    // read viewModel.loginCommand
                    viewModelLoginCommand = viewModel.getLoginCommand();
                    // read viewModel.finishCommand
                    viewModelFinishCommand = viewModel.getFinishCommand();
                    // read viewModel.clearCommand
                    viewModelClearCommand = viewModel.getClearCommand();
                    // read viewModel.closeAccountCommand
                    viewModelCloseAccountCommand = viewModel.getCloseAccountCommand();
                    // read viewModel.updateCommand
                    viewModelUpdateCommand = viewModel.getUpdateCommand();
                    // read viewModel.policyCommand
                    viewModelPolicyCommand = viewModel.getPolicyCommand();
                }
            // 0xd is title (0x1), view model (0x4) or full (0x8). A title change, 0x1 & 0xd = 0x1,
            // reads only this group.
            if ((dirtyFlags & 0xdL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        // Moves the slot-0 observer to the current title field, or drops it when
                        // null, so a replaced view model or field is still watched.
                        updateRegistration(0, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
            // 0xe is clearDes (0x2), view model or full; a clearDes change, 0x2, skips the title
            // group because 0x2 & 0xd = 0.
            if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.clearDes
                            viewModelClearDes = viewModel.getClearDes();
                        }
                        updateRegistration(1, viewModelClearDes);


                        if (viewModelClearDes != null) {
                            // read viewModel.clearDes.get()
                            viewModelClearDesGet = viewModelClearDes.get();
                        }
            }
        }
        // Binds all seven click commands; they are null when the view model is null.
        if ((dirtyFlags & 0xcL) != 0) {

            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.conLayoutClearPicture, viewModelClearCommand, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.ivBack, viewModelFinishCommand, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.llCancellation, viewModelCloseAccountCommand, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.llPolicyClick, viewModelPolicyCommand, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView5, viewModelShareCommand, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView6, viewModelUpdateCommand, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView9, viewModelLoginCommand, null);
        }
        // Refreshed by the same mask that re-read clearDes, so viewModelClearDesGet is never stale
        // here.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPictureNum, viewModelClearDesGet);
        }
        // Watchers are attached only on a full pass; because the listeners read mViewModel when
        // they fire, a new view model needs no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPictureNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPictureNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvWebTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvWebTitleandroidTextAttrChanged);
        }
        // Uses mask 0xd, matching the title read above.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWebTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.clearDes
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
