/*
 * Binds the price-setting dialog's views to a SettingPriceViewModel in both directions. Five
 * InverseBindingListener fields copy text from a view back into the matching ObservableField.
 * executeBindings pushes field values, checked states and command listeners out to the views. The
 * long mDirtyFlags links the two directions: onFieldChange and setViewModel set bits under a lock,
 * and executeBindings takes and clears them, then refreshes only the views whose bits are set. The
 * constructor must run invalidateAll, because the text watchers are attached only on a pass that
 * carries the invalidateAll bit.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ms.mvvmpower.binding.command.BindingCommand;
import com.ms.mvvmpower.binding.command.BindingCommand2;
import com.ms.mvvmpower.binding.viewadapter.CheckBoxViewAdapter;
import com.ms.mvvmpower.binding.viewadapter.EditViewAdapter;
import com.ms.mvvmpower.binding.viewadapter.ViewAdapter;
import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.share.dialog.SettingPriceViewModel;

public class DialogSettingPriceBindingImpl extends DialogSettingPriceBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that are located by id rather than
     * by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rgDescribe is found by its id and lands in slot 11 of the 12-slot array that the
        // constructor reads.
        sViewsWithIds.put(R.id.rgDescribe, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 holds the percentage text: it gets both the two-way watcher for addPricePercent
     * and a change listener wired to percentChangeCommand.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Clicking this view runs confirmCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView2 is checked from addPricePercentSelect and reports toggles to percentCommand;
     * mboundView4 does the same with addPriceFixedSelect and fixedCommand.
     */
    @NonNull
    private final android.widget.CheckBox mboundView2;
    /**
     * mboundView3 matches mboundView1 for the fixed amount: it is two-way bound to addPriceFixed
     * and also feeds fixedChangeCommand.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    /**
     * mboundView9 is a TextView, yet it is two-way bound to addPrice, so text set on it from code
     * also flows back into that field.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSymbolandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher after each change to etSymbol. It reads the current text and
        // stores it in viewModel.symbol, and does nothing when the view model or that field is
        // null, since then there is nowhere to write.
        @Override
        public void onChange() {
            // Inverse of viewModel.symbol.get()
            //         is viewModel.symbol.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSymbol);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ms.sourcegoods.mvvm.ui.share.dialog.SettingPriceViewModel viewModel = mViewModel;
            // viewModel.symbol != null
            boolean viewModelSymbolJavaLangObjectNull = false;
            // viewModel.symbol
            androidx.databinding.ObservableField<java.lang.String> viewModelSymbol = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSymbol = viewModel.getSymbol();

                viewModelSymbolJavaLangObjectNull = (viewModelSymbol) != (null);
                if (viewModelSymbolJavaLangObjectNull) {




                    // Setting the field notifies this binding as local field 5, which marks bit
                    // 0x20 and schedules a rebind. That rebind writes the same text back, and
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so no edit loop forms.
                    viewModelSymbol.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the etSymbol listener, copying mboundView1's text into
        // viewModel.addPricePercent.
        @Override
        public void onChange() {
            // Inverse of viewModel.addPricePercent.get()
            //         is viewModel.addPricePercent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ms.sourcegoods.mvvm.ui.share.dialog.SettingPriceViewModel viewModel = mViewModel;
            // viewModel.addPricePercent != null
            boolean viewModelAddPricePercentJavaLangObjectNull = false;
            // viewModel.addPricePercent
            androidx.databinding.ObservableField<java.lang.String> viewModelAddPricePercent = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddPricePercent = viewModel.getAddPricePercent();

                viewModelAddPricePercentJavaLangObjectNull = (viewModelAddPricePercent) != (null);
                if (viewModelAddPricePercentJavaLangObjectNull) {




                    viewModelAddPricePercent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, copying mboundView3's text into viewModel.addPriceFixed.
        @Override
        public void onChange() {
            // Inverse of viewModel.addPriceFixed.get()
            //         is viewModel.addPriceFixed.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ms.sourcegoods.mvvm.ui.share.dialog.SettingPriceViewModel viewModel = mViewModel;
            // viewModel.addPriceFixed != null
            boolean viewModelAddPriceFixedJavaLangObjectNull = false;
            // viewModel.addPriceFixed
            androidx.databinding.ObservableField<java.lang.String> viewModelAddPriceFixed = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddPriceFixed = viewModel.getAddPriceFixed();

                viewModelAddPriceFixedJavaLangObjectNull = (viewModelAddPriceFixed) != (null);
                if (viewModelAddPriceFixedJavaLangObjectNull) {




                    viewModelAddPriceFixed.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, copying mboundView9's text into viewModel.addPrice.
        @Override
        public void onChange() {
            // Inverse of viewModel.addPrice.get()
            //         is viewModel.addPrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ms.sourcegoods.mvvm.ui.share.dialog.SettingPriceViewModel viewModel = mViewModel;
            // viewModel.addPrice != null
            boolean viewModelAddPriceJavaLangObjectNull = false;
            // viewModel.addPrice
            androidx.databinding.ObservableField<java.lang.String> viewModelAddPrice = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddPrice = viewModel.getAddPrice();

                viewModelAddPriceJavaLangObjectNull = (viewModelAddPrice) != (null);
                if (viewModelAddPriceJavaLangObjectNull) {




                    viewModelAddPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvOriginalPriceandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, copying tvOriginalPrice's text into viewModel.originalPrice.
        @Override
        public void onChange() {
            // Inverse of viewModel.originalPrice.get()
            //         is viewModel.originalPrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvOriginalPrice);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ms.sourcegoods.mvvm.ui.share.dialog.SettingPriceViewModel viewModel = mViewModel;
            // viewModel.originalPrice != null
            boolean viewModelOriginalPriceJavaLangObjectNull = false;
            // viewModel.originalPrice
            androidx.databinding.ObservableField<java.lang.String> viewModelOriginalPrice = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOriginalPrice = viewModel.getOriginalPrice();

                viewModelOriginalPriceJavaLangObjectNull = (viewModelOriginalPrice) != (null);
                if (viewModelOriginalPriceJavaLangObjectNull) {




                    viewModelOriginalPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * One bit per source of change: 0x1 through 0x100 for the nine observed fields in local field
     * id order 0 to 8, 0x200 for a new view model and 0x400 for invalidateAll. The starting value
     * of -1 sets every bit, and the constructor's invalidateAll then narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;
    public DialogSettingPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-slot array with the views it finds from
        // binding tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogSettingPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable fields, one per onFieldChange case; the views
        // passed here are the ones the superclass holds as fields.
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to find each bound view;
        // rgDescribe, found by id, is not touched.
        this.etSymbol.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rbPriceAfter.setTag(null);
        this.rbPriceBefore.setTag(null);
        this.tvOriginalPrice.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads every value and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x400 is part of every group
                // mask in executeBindings and so forces every read and write by itself.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false so the caller knows the
        // variable was not taken.
        if (5 == variableId) {
            setViewModel((com.ms.sourcegoods.mvvm.ui.share.dialog.SettingPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.share.dialog.SettingPriceViewModel ViewModel) {
        // The reference is stored before the bit is set, so a pass that sees 0x200 also sees this
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every group mask, so the next pass rereads all nine fields and seven
            // commands from the new view model and moves the field listeners onto its fields.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding's own viewModel property about the change; this is
        // separate from rebinding the views.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observable registered under localFieldId through
        // updateRegistration fires; the id selects the field and therefore the dirty bit. The
        // cases must match the registration ids in executeBindings, for example id 5 is symbol in
        // both places.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddPricePercent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBeforeDescSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAddPriceFixedSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAddPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOriginalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSymbol((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAddPriceFixed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAddPricePercentSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAfterDescSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object notice that ObservableField.set sends. Only that notice marks
     * bit 0x1 and returns true, which requests a rebind; other ids are ignored. Example: typing in
     * mboundView1 sets addPricePercent, which arrives here with fieldId 0 and leaves mDirtyFlags
     * at 0x1.
     */
    private boolean onChangeViewModelAddPricePercent(androidx.databinding.ObservableField<java.lang.String> ViewModelAddPricePercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes only rbPriceBefore's checked state.
     */
    private boolean onChangeViewModelBeforeDescSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBeforeDescSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only mboundView4's checked state.
     */
    private boolean onChangeViewModelAddPriceFixedSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAddPriceFixedSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only mboundView9's text.
     */
    private boolean onChangeViewModelAddPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelAddPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only tvOriginalPrice's text.
     */
    private boolean onChangeViewModelOriginalPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelOriginalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes only etSymbol's text.
     */
    private boolean onChangeViewModelSymbol(androidx.databinding.ObservableField<java.lang.String> ViewModelSymbol, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes only mboundView3's text.
     */
    private boolean onChangeViewModelAddPriceFixed(androidx.databinding.ObservableField<java.lang.String> ViewModelAddPriceFixed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes only mboundView2's checked state.
     */
    private boolean onChangeViewModelAddPricePercentSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAddPricePercentSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes only rbPriceAfter's checked state.
     */
    private boolean onChangeViewModelAfterDescSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAfterDescSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        SettingPriceViewModel viewModel = mViewModel;
        // viewModel.addPricePercent
        ObservableField<java.lang.String> viewModelAddPricePercent = null;
        // viewModel.addPricePercent.get()
        java.lang.String viewModelAddPricePercentGet = null;
        // viewModel.beforeDescSelect
        ObservableField<java.lang.Boolean> viewModelBeforeDescSelect = null;
        // safeUnbox(viewModel.beforeDescSelect.get())
        boolean viewModelBeforeDescSelectSafeUnboxViewModelBeforeDescSelectGet = false;
        // viewModel.addPriceFixedSelect
        ObservableField<java.lang.Boolean> viewModelAddPriceFixedSelect = null;
        // safeUnbox(viewModel.addPriceFixedSelect.get())
        boolean viewModelAddPriceFixedSelectSafeUnboxViewModelAddPriceFixedSelectGet = false;
        // viewModel.addPrice
        ObservableField<java.lang.String> viewModelAddPrice = null;
        // viewModel.addPrice.get()
        java.lang.String viewModelAddPriceGet = null;
        // viewModel.originalPrice
        ObservableField<java.lang.String> viewModelOriginalPrice = null;
        // viewModel.originalPrice.get()
        java.lang.String viewModelOriginalPriceGet = null;
        // viewModel.symbol
        ObservableField<java.lang.String> viewModelSymbol = null;
        // viewModel.symbol.get()
        java.lang.String viewModelSymbolGet = null;
        // viewModel.addPriceFixed
        ObservableField<java.lang.String> viewModelAddPriceFixed = null;
        // viewModel.addPriceFixed.get()
        java.lang.String viewModelAddPriceFixedGet = null;
        // viewModel.addPricePercentSelect
        ObservableField<java.lang.Boolean> viewModelAddPricePercentSelect = null;
        // safeUnbox(viewModel.addPricePercentSelect.get())
        boolean viewModelAddPricePercentSelectSafeUnboxViewModelAddPricePercentSelectGet = false;
        // viewModel.afterDescSelect
        ObservableField<java.lang.Boolean> viewModelAfterDescSelect = null;
        // safeUnbox(viewModel.afterDescSelect.get())
        boolean viewModelAfterDescSelectSafeUnboxViewModelAfterDescSelectGet = false;
        // viewModel.beforeDescCommand
        BindingCommand2<java.lang.Boolean> viewModelBeforeDescCommand = null;
        // viewModel.confirmCommand
        BindingCommand viewModelConfirmCommand = null;
        // viewModel.fixedChangeCommand
        BindingCommand2<java.lang.String> viewModelFixedChangeCommand = null;
        // viewModel.afterDescCommand
        BindingCommand2<java.lang.Boolean> viewModelAfterDescCommand = null;
        // viewModel.percentChangeCommand
        BindingCommand2<java.lang.String> viewModelPercentChangeCommand = null;
        // viewModel.fixedCommand
        BindingCommand2<java.lang.Boolean> viewModelFixedCommand = null;
        // viewModel.percentCommand
        BindingCommand2<java.lang.Boolean> viewModelPercentCommand = null;

        // 0x7ff covers all eleven bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each group mask is the field's own bit plus 0x600, so a field is reread when it
            // changed, when the view model changed, or when everything was invalidated. Example:
            // dirtyFlags 0x20 passes only the 0x620 group, so only symbol is read and only
            // etSymbol is written.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addPricePercent
                        viewModelAddPricePercent = viewModel.getAddPricePercent();
                    }
                    // This runs even when the field is null: it moves this binding's listener from
                    // the previously registered ObservableField to this one, or drops it, so sets
                    // on a replaced field no longer mark this binding dirty.
                    updateRegistration(0, viewModelAddPricePercent);


                    if (viewModelAddPricePercent != null) {
                        // read viewModel.addPricePercent.get()
                        viewModelAddPricePercentGet = viewModelAddPricePercent.get();
                    }
            }
            // The Boolean groups differ from the text groups only in unboxing: safeUnbox turns a
            // null value or a null field into false, so the box shows unchecked instead of
            // throwing.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.beforeDescSelect
                        viewModelBeforeDescSelect = viewModel.getBeforeDescSelect();
                    }
                    updateRegistration(1, viewModelBeforeDescSelect);


                    // read safeUnbox(viewModel.beforeDescSelect.get())
                    viewModelBeforeDescSelectSafeUnboxViewModelBeforeDescSelectGet = ViewDataBinding.safeUnbox(viewModelBeforeDescSelect != null ? viewModelBeforeDescSelect.get() : null);
            }
            // Commands are not observable, so they have no bit of their own and are reread only
            // when the view model changes or everything is invalidated (0x600).
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.beforeDescCommand
                        viewModelBeforeDescCommand = viewModel.getBeforeDescCommand();
                        // read viewModel.confirmCommand
                        viewModelConfirmCommand = viewModel.getConfirmCommand();
                        // read viewModel.fixedChangeCommand
                        viewModelFixedChangeCommand = viewModel.getFixedChangeCommand();
                        // read viewModel.afterDescCommand
                        viewModelAfterDescCommand = viewModel.getAfterDescCommand();
                        // read viewModel.percentChangeCommand
                        viewModelPercentChangeCommand = viewModel.getPercentChangeCommand();
                        // read viewModel.fixedCommand
                        viewModelFixedCommand = viewModel.getFixedCommand();
                        // read viewModel.percentCommand
                        viewModelPercentCommand = viewModel.getPercentCommand();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addPriceFixedSelect
                        viewModelAddPriceFixedSelect = viewModel.getAddPriceFixedSelect();
                    }
                    updateRegistration(2, viewModelAddPriceFixedSelect);


                    // read safeUnbox(viewModel.addPriceFixedSelect.get())
                    viewModelAddPriceFixedSelectSafeUnboxViewModelAddPriceFixedSelectGet = ViewDataBinding.safeUnbox(viewModelAddPriceFixedSelect != null ? viewModelAddPriceFixedSelect.get() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addPrice
                        viewModelAddPrice = viewModel.getAddPrice();
                    }
                    updateRegistration(3, viewModelAddPrice);


                    if (viewModelAddPrice != null) {
                        // read viewModel.addPrice.get()
                        viewModelAddPriceGet = viewModelAddPrice.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originalPrice
                        viewModelOriginalPrice = viewModel.getOriginalPrice();
                    }
                    updateRegistration(4, viewModelOriginalPrice);


                    if (viewModelOriginalPrice != null) {
                        // read viewModel.originalPrice.get()
                        viewModelOriginalPriceGet = viewModelOriginalPrice.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.symbol
                        viewModelSymbol = viewModel.getSymbol();
                    }
                    updateRegistration(5, viewModelSymbol);


                    if (viewModelSymbol != null) {
                        // read viewModel.symbol.get()
                        viewModelSymbolGet = viewModelSymbol.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addPriceFixed
                        viewModelAddPriceFixed = viewModel.getAddPriceFixed();
                    }
                    updateRegistration(6, viewModelAddPriceFixed);


                    if (viewModelAddPriceFixed != null) {
                        // read viewModel.addPriceFixed.get()
                        viewModelAddPriceFixedGet = viewModelAddPriceFixed.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addPricePercentSelect
                        viewModelAddPricePercentSelect = viewModel.getAddPricePercentSelect();
                    }
                    updateRegistration(7, viewModelAddPricePercentSelect);


                    // read safeUnbox(viewModel.addPricePercentSelect.get())
                    viewModelAddPricePercentSelectSafeUnboxViewModelAddPricePercentSelectGet = ViewDataBinding.safeUnbox(viewModelAddPricePercentSelect != null ? viewModelAddPricePercentSelect.get() : null);
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.afterDescSelect
                        viewModelAfterDescSelect = viewModel.getAfterDescSelect();
                    }
                    updateRegistration(8, viewModelAfterDescSelect);


                    // read safeUnbox(viewModel.afterDescSelect.get())
                    viewModelAfterDescSelectSafeUnboxViewModelAfterDescSelectGet = ViewDataBinding.safeUnbox(viewModelAfterDescSelect != null ? viewModelAfterDescSelect.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x620L) != 0) {
                // api target 1

                TextViewBindingAdapter.setText(this.etSymbol, viewModelSymbolGet);
        }
        // Watchers are attached only on a pass that carries 0x400. A new view model alone does not
        // reattach them, and they do not need it, because each listener reads mViewModel again on
        // every change.
        if ((dirtyFlags & 0x400L) != 0) {
                // api target 1

                TextViewBindingAdapter.setTextWatcher(this.etSymbol, null, null, null, etSymbolandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, mboundView9androidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.tvOriginalPrice, null, null, null, tvOriginalPriceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x601L) != 0) {
                // api target 1

                TextViewBindingAdapter.setText(this.mboundView1, viewModelAddPricePercentGet);
        }
        // Uses the same 0x600 mask as the command reads, so the views are rewired each time the
        // view model changes; with a null view model every command passed here is null.
        if ((dirtyFlags & 0x600L) != 0) {
                // api target 1

                EditViewAdapter.addTextChangedListener(this.mboundView1, viewModelPercentChangeCommand);
                ViewAdapter.onClickCommand(this.mboundView10, viewModelConfirmCommand, null);
                CheckBoxViewAdapter.setCheckedChanged(this.mboundView2, viewModelPercentCommand);
                EditViewAdapter.addTextChangedListener(this.mboundView3, viewModelFixedChangeCommand);
                CheckBoxViewAdapter.setCheckedChanged(this.mboundView4, viewModelFixedCommand);
                CheckBoxViewAdapter.setCheckedChanged(this.rbPriceAfter, viewModelAfterDescCommand);
                CheckBoxViewAdapter.setCheckedChanged(this.rbPriceBefore, viewModelBeforeDescCommand);
        }
        // CompoundButtonBindingAdapter.setChecked changes the box only when its state differs from
        // the value given.
        if ((dirtyFlags & 0x680L) != 0) {
                // api target 1

                CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelAddPricePercentSelectSafeUnboxViewModelAddPricePercentSelectGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
                // api target 1

                TextViewBindingAdapter.setText(this.mboundView3, viewModelAddPriceFixedGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
                // api target 1

                CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelAddPriceFixedSelectSafeUnboxViewModelAddPriceFixedSelectGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
                // api target 1

                TextViewBindingAdapter.setText(this.mboundView9, viewModelAddPriceGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
                // api target 1

                CompoundButtonBindingAdapter.setChecked(this.rbPriceAfter, viewModelAfterDescSelectSafeUnboxViewModelAfterDescSelectGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
                // api target 1

                CompoundButtonBindingAdapter.setChecked(this.rbPriceBefore, viewModelBeforeDescSelectSafeUnboxViewModelBeforeDescSelectGet);
        }
        // Like the other text writes, this uses TextViewBindingAdapter.setText, so unchanged text
        // leaves tvOriginalPrice and its watcher untouched.
        if ((dirtyFlags & 0x610L) != 0) {
                // api target 1

                TextViewBindingAdapter.setText(this.tvOriginalPrice, viewModelOriginalPriceGet);
        }
    }
}
