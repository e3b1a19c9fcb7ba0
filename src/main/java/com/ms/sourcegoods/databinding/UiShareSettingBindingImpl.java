/*
 * Keeps the share-setting views in step with a ShareSettingViewModel: setViewModel and
 * observable-field changes set bits in mDirtyFlags and request a rebind, and executeBindings later
 * reads and clears those bits and pushes only the affected values and commands to the views.
 * sbAuto shows autoChecked and reports through autoCommand, the second switch mboundView2 does the
 * same with noAutoChecked and noAutoCommand, and the check box uses tipsSelect and tipsCommand.
 * mboundView1 and tvSend run finishCommand and shareBtn on click. The three ObservableFields are
 * watched under local ids 0, 1 and 2, and onFieldChange maps each back to its bit.
 */
package com.ms.sourcegoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ms.sourcegoods.R;

public class UiShareSettingBindingImpl extends UiShareSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rlAutoAddDoNotShow is found by id, at slot 6 of the seven-slot array mapBindings
        // fills; it has no binding expressions and is only handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlAutoAddDoNotShow, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView4;

    public UiShareSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot, which the
        // private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UiShareSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable fields this binding can register, matching the ids 0 to 2
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[6]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags mapBindings used to find these views frees them; setRootTag then tags
        // the root with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.kyleduo.switchbutton.SwitchButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.sbAuto.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces any earlier bits, including the field's all-ones
                // starting value. Because 0x10 is in every mask in executeBindings, the next pass
                // rebinds all views and re-registers all three fields.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own flags; the layout includes no other bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the same property id that setViewModel passes to notifyPropertyChanged; any other
        // id returns false, telling the caller the variable does not belong to this layout.
        if (5 == variableId) {
            setViewModel((com.ms.sourcegoods.mvvm.ui.share.ShareSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.share.ShareSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask executeBindings tests, so a new model, or null, makes all
            // fields be read and re-registered and all commands rebound.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's viewModel property see the swap; requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so 0 is autoChecked, 1 tipsSelect
        // and 2 noAutoChecked; returning true tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAutoChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTipsSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNoAutoChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAutoChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAutoChecked, int fieldId) {
        // An ObservableField reports a new value with field id 0; any other id leaves the flags
        // untouched and asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipsSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTipsSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoAutoChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNoAutoChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAutoCheckedGet = false;
        com.ms.mvvmpower.binding.command.BindingCommand2<java.lang.Boolean> viewModelAutoCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand2<java.lang.Boolean> viewModelTipsCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelShareBtn = null;
        boolean viewModelNoAutoCheckedGet = false;
        com.ms.mvvmpower.binding.command.BindingCommand2<java.lang.Boolean> viewModelNoAutoCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelFinishCommand = null;
        boolean viewModelTipsSelectGet = false;
        // Reads mViewModel once, so every getter in this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.ms.sourcegoods.mvvm.ui.share.ShareSettingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAutoChecked = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTipsSelect = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoAutoChecked = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is autoChecked's own bit plus the model and full-invalidate bits. For example,
            // autoChecked.set(true) sets only 0x1, so this block and the sbAuto update run while
            // the commands and the other two fields are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoChecked
                        viewModelAutoChecked = viewModel.getAutoChecked();
                    }
                    // Called even when the field is null, so switching to a null model, or one
                    // without this field, stops watching the old field.
                    updateRegistration(0, viewModelAutoChecked);


                    // safeUnbox turns a null Boolean into false, so an unset field shows as
                    // unchecked.
                    if (viewModelAutoChecked != null) {
                        // read viewModel.autoChecked.get()
                        viewModelAutoCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoChecked.get());
                    }
            }
            // Commands are read only on a new model or a full invalidate, since nothing observes
            // them; replacing a command inside the same model is not picked up until then.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoCommand
                        viewModelAutoCommand = viewModel.getAutoCommand();
                        // read viewModel.tipsCommand
                        viewModelTipsCommand = viewModel.getTipsCommand();
                        // read viewModel.shareBtn
                        viewModelShareBtn = viewModel.getShareBtn();
                        // read viewModel.noAutoCommand
                        viewModelNoAutoCommand = viewModel.getNoAutoCommand();
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.getFinishCommand();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipsSelect
                        viewModelTipsSelect = viewModel.getTipsSelect();
                    }
                    updateRegistration(1, viewModelTipsSelect);


                    if (viewModelTipsSelect != null) {
                        // read viewModel.tipsSelect.get()
                        viewModelTipsSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTipsSelect.get());
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noAutoChecked
                        viewModelNoAutoChecked = viewModel.getNoAutoChecked();
                    }
                    updateRegistration(2, viewModelNoAutoChecked);


                    if (viewModelNoAutoChecked != null) {
                        // read viewModel.noAutoChecked.get()
                        viewModelNoAutoCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoAutoChecked.get());
                    }
            }
        }
        // With a null model every command here is null, so the adapters receive null for the
        // click, switch and check-box handlers.
        if ((dirtyFlags & 0x18L) != 0) {

            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView1, viewModelFinishCommand, null);
            com.ms.mvvmpower.binding.viewadapter.SwBtnViewAdapter.requestFocusCommand(this.mboundView2, viewModelNoAutoCommand);
            com.ms.mvvmpower.binding.viewadapter.CheckBoxViewAdapter.setCheckedChanged(this.mboundView4, viewModelTipsCommand);
            com.ms.mvvmpower.binding.viewadapter.SwBtnViewAdapter.requestFocusCommand(this.sbAuto, viewModelAutoCommand);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.tvSend, viewModelShareBtn, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.ms.mvvmpower.binding.viewadapter.SwBtnViewAdapter.swIsChecked(this.mboundView2, viewModelNoAutoCheckedGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The check box uses the standard CompoundButton adapter, while both switches go
            // through SwBtnViewAdapter.swIsChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelTipsSelectGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.ms.mvvmpower.binding.viewadapter.SwBtnViewAdapter.swIsChecked(this.sbAuto, viewModelAutoCheckedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.autoChecked
        flag 1 (0x2L): viewModel.tipsSelect
        flag 2 (0x4L): viewModel.noAutoChecked
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
