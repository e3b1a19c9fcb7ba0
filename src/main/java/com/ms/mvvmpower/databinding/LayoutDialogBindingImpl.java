/*
 * Binds a CustomViewModel to the dialog layout. Visibility flags and click commands flow one way,
 * while the title, message and button texts flow both ways. Each observable field of the view
 * model owns one registration slot, 0 to 6, and one dirty bit; the view model itself is bit 7 and
 * a full refresh is bit 8, all kept in mDirtyFlags under this object's lock. A field change or
 * setViewModel sets bits and asks for a rebind, and executeBindings later takes and clears the
 * bits, re-reads only the affected fields, re-registers them and pushes the values to the views.
 * The four InverseBindingListener fields go the other way, copying edited text back into the
 * matching field.
 */
package com.ms.mvvmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ms.mvvmpower.BR;
import com.ms.mvvmpower.R;
import com.ms.mvvmpower.dialog.CustomViewModel;

public class LayoutDialogBindingImpl extends LayoutDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions: mapBindings puts parentPanel in slot 6
        // and contentPanel in slot 7 of its 8-slot array, after the six bound views in slots 0 to
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentPanel, 6);
        sViewsWithIds.put(R.id.contentPanel, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView4, in slot 4, has no id, so it is held privately here; its only use is receiving
     * viewModel.viewVisible through ViewAdapter.isVisible. mboundView2, in slot 2, likewise has no
     * id and shows and edits viewModel.message.
     */
    @NonNull
    private final android.view.View mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView2's text changes, once setTextWatcher has installed it during a full
        // refresh; the new text is written into viewModel.message.
        @Override
        public void onChange() {
            // Inverse of viewModel.message.get()
            //         is viewModel.message.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            CustomViewModel viewModel = mViewModel;
            // viewModel.message != null
            boolean viewModelMessageJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.message
            androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;



            // mViewModel is null before setViewModel runs or after setViewModel(null); the edit is
            // then dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessage = viewModel.getMessage();

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {




                    // Setting the field notifies its observers, so this binding marks bit 0 and
                    // schedules a rebind that writes the same text back to the view.
                    viewModelMessage.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * The same round trip for negativeBtn's text into viewModel.negativeBtn; a null view model or
     * field drops the edit.
     */
    private InverseBindingListener negativeBtnandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.negativeBtn.get()
            //         is viewModel.negativeBtn.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(negativeBtn);
            // localize variables for thread safety
            // viewModel.negativeBtn
            androidx.databinding.ObservableField<java.lang.String> viewModelNegativeBtn = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CustomViewModel viewModel = mViewModel;
            // viewModel.negativeBtn != null
            boolean viewModelNegativeBtnJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNegativeBtn = viewModel.getNegativeBtn();

                viewModelNegativeBtnJavaLangObjectNull = (viewModelNegativeBtn) != (null);
                if (viewModelNegativeBtnJavaLangObjectNull) {




                    viewModelNegativeBtn.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * The same round trip for positiveBtn into viewModel.positiveBtn.
     */
    private InverseBindingListener positiveBtnandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.positiveBtn.get()
            //         is viewModel.positiveBtn.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(positiveBtn);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CustomViewModel viewModel = mViewModel;
            // viewModel.positiveBtn
            androidx.databinding.ObservableField<java.lang.String> viewModelPositiveBtn = null;
            // viewModel.positiveBtn != null
            boolean viewModelPositiveBtnJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPositiveBtn = viewModel.getPositiveBtn();

                viewModelPositiveBtnJavaLangObjectNull = (viewModelPositiveBtn) != (null);
                if (viewModelPositiveBtnJavaLangObjectNull) {




                    viewModelPositiveBtn.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * The same round trip for title into viewModel.title.
     */
    private InverseBindingListener titleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.get()
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(title);
            // localize variables for thread safety
            // viewModel
            CustomViewModel viewModel = mViewModel;
            // viewModel.title
            androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    viewModelTitle.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x100 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 8 views, indexed as described for
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields the binding can watch, that is, registration slots
        // 0 to 6 used by updateRegistration.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags only served mapBindings to find these views, so they are cleared once
        // the views are mapped.
        this.main.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.negativeBtn.setTag(null);
        this.positiveBtn.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, so later lookups from the root find it.
        setRootTag(root);
        // Sets bit 8, so the first pass reads every field and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x100 is in every mask executeBindings
                // tests, so 0x100 & 0x188 selects the title section and every other section runs
                // as well.
                mDirtyFlags = 0x100L;
        }
        // Requests a pass outside the lock; the bits set above tell it what to refresh.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a field change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel (5) is accepted, null included; any other id returns false and leaves
        // the binding unchanged. A non-CustomViewModel value for id 5 fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 7 is marked, and the rebind is requested only after that, so
     * the pass that runs sees both.
     */
    public void setViewModel(@Nullable CustomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is part of every per-field mask, so the next pass re-reads all seven fields
            // and the two commands and moves each registration to the new view model's fields.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot N sets
        // dirty bit 1 << N; slot 3, the title, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelViewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNegativeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPositiveVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPositiveBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNegativeBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        // ObservableField.set notifies with BR._all (0), so any change of the field's value marks
        // bit 0; notifications for other property ids return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelViewVisible, int fieldId) {
        // The same rule for viewVisible, marking bit 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNegativeVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNegativeVisible, int fieldId) {
        // The same rule for negativeVisible, marking bit 2 (0x4).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // The same rule for title, marking bit 3 (0x8).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositiveVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPositiveVisible, int fieldId) {
        // The same rule for positiveVisible, marking bit 4 (0x10).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositiveBtn(androidx.databinding.ObservableField<java.lang.String> ViewModelPositiveBtn, int fieldId) {
        // The same rule for positiveBtn, marking bit 5 (0x20).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNegativeBtn(androidx.databinding.ObservableField<java.lang.String> ViewModelNegativeBtn, int fieldId) {
        // The same rule for negativeBtn, marking bit 6 (0x40).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind request: it reads only the view-model fields whose bits are set, refreshes
     * their observer registrations, then writes the results into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a field change arriving during this
        // pass sets fresh bits and leads to a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelViewVisibleGet = false;
        // field component
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNegativeVisibleGet = false;
        // field component
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPositiveVisibleGet = false;
        // viewModel.viewVisible.get()
        java.lang.Boolean viewModelViewVisibleGet1 = null;
        // viewModel.viewVisible != null
        boolean viewModelViewVisibleJavaLangObjectNull = false;
        // viewModel.negativeVisible != null
        boolean viewModelNegativeVisibleJavaLangObjectNull = false;
        // viewModel.message
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        // viewModel
        CustomViewModel viewModel = mViewModel;
        // viewModel.positiveVisible
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPositiveVisible = null;
        // viewModel.negativeVisible
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNegativeVisible = null;
        // viewModel.positiveBtn != null
        boolean viewModelPositiveBtnJavaLangObjectNull = false;
        // viewModel.title
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.title.get()
        java.lang.String viewModelTitleGet1 = null;
        // viewModel.message != null
        boolean viewModelMessageJavaLangObjectNull = false;
        // viewModel.viewVisible
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelViewVisible = null;
        // viewModel.positiveCommand
        com.ms.mvvmpower.binding.command.BindingCommand viewModelPositiveCommand1 = null;
        // viewModel.positiveVisible.get()
        java.lang.Boolean viewModelPositiveVisibleGet1 = null;
        // viewModel.positiveBtn
        androidx.databinding.ObservableField<java.lang.String> viewModelPositiveBtn = null;
        // viewModel.positiveBtn.get()
        java.lang.String viewModelPositiveBtnGet1 = null;
        // viewModel.negativeVisible.get()
        java.lang.Boolean viewModelNegativeVisibleGet1 = null;
        // viewModel.negativeBtn
        androidx.databinding.ObservableField<java.lang.String> viewModelNegativeBtn = null;
        // viewModel.negativeBtn != null
        boolean viewModelNegativeBtnJavaLangObjectNull = false;
        // viewModel.title != null
        boolean viewModelTitleJavaLangObjectNull = false;
        // viewModel.positiveVisible != null
        boolean viewModelPositiveVisibleJavaLangObjectNull = false;
        // viewModel.negativeCommand
        com.ms.mvvmpower.binding.command.BindingCommand viewModelNegativeCommand1 = null;
        // viewModel.message.get()
        java.lang.String viewModelMessageGet2 = null;
        // viewModel.negativeBtn.get()
        java.lang.String viewModelNegativeBtnGet2 = null;

        // 0x1ff covers all nine bits; with no bits set nothing is read, and every apply step below
        // is skipped as well.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each section's mask is its field bit plus 0x80 and 0x100; 0x181 for message runs
            // when message changed, when the view model was replaced or when everything was
            // invalidated.
            if ((dirtyFlags & 0x181L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    // A null view model leaves viewModelMessage null, so the text written later is
                    // null too.
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }


                    // Moves slot 0's observer to the current field, or drops it when the field is
                    // null, so a replaced view model's field no longer marks this binding.
                    updateRegistration(0, viewModelMessage);


                    if ((dirtyFlags & 0x181L) != 0) {

                            // read viewModel.message != null
                            viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                        if (viewModelMessageJavaLangObjectNull) {

                            // read viewModel.message.get()
                            viewModelMessageGet2 = viewModelMessage.get();
                        }
                    }
            }
            // When the field or its value is null, safeUnbox yields false, so a missing view model
            // passes false to ViewAdapter.isVisible.
            if ((dirtyFlags & 0x182L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.viewVisible
                        viewModelViewVisible = viewModel.getViewVisible();
                    }


                    // Slot 1 now follows viewModel.viewVisible; a later set on it marks bit 1.
                    updateRegistration(1, viewModelViewVisible);


                    if ((dirtyFlags & 0x182L) != 0) {

                            // read viewModel.viewVisible != null
                            viewModelViewVisibleJavaLangObjectNull = (viewModelViewVisible) != (null);
                        if (viewModelViewVisibleJavaLangObjectNull) {

                            // read viewModel.viewVisible.get()
                            viewModelViewVisibleGet1 = viewModelViewVisible.get();
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewVisible.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelViewVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewVisibleGet1);
            }
            // negativeVisible uses slot 2, is unboxed the same way and later goes to
            // ViewAdapter.isGone for negativeBtn.
            if ((dirtyFlags & 0x184L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.negativeVisible
                        viewModelNegativeVisible = viewModel.getNegativeVisible();
                    }


                    updateRegistration(2, viewModelNegativeVisible);


                    if ((dirtyFlags & 0x184L) != 0) {

                            // read viewModel.negativeVisible != null
                            viewModelNegativeVisibleJavaLangObjectNull = (viewModelNegativeVisible) != (null);
                        if (viewModelNegativeVisibleJavaLangObjectNull) {

                            // read viewModel.negativeVisible.get()
                            viewModelNegativeVisibleGet1 = viewModelNegativeVisible.get();
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.negativeVisible.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNegativeVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNegativeVisibleGet1);
            }
            // With no view model or field, viewModelTitleGet1 stays null and setText later
            // receives null.
            if ((dirtyFlags & 0x188L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }


                    // Slot 3 follows title, whose changes mark 0x8.
                    updateRegistration(3, viewModelTitle);


                    if ((dirtyFlags & 0x188L) != 0) {

                            // read viewModel.title != null
                            viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                        if (viewModelTitleJavaLangObjectNull) {

                            // read viewModel.title.get()
                            viewModelTitleGet1 = viewModelTitle.get();
                        }
                    }
            }
            // positiveVisible uses slot 4 and feeds ViewAdapter.isVisible for positiveBtn.
            if ((dirtyFlags & 0x190L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.positiveVisible
                        viewModelPositiveVisible = viewModel.getPositiveVisible();
                    }


                    updateRegistration(4, viewModelPositiveVisible);


                    if ((dirtyFlags & 0x190L) != 0) {

                            // read viewModel.positiveVisible != null
                            viewModelPositiveVisibleJavaLangObjectNull = (viewModelPositiveVisible) != (null);
                        if (viewModelPositiveVisibleJavaLangObjectNull) {

                            // read viewModel.positiveVisible.get()
                            viewModelPositiveVisibleGet1 = viewModelPositiveVisible.get();
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.positiveVisible.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPositiveVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPositiveVisibleGet1);
            }
            // The commands come from plain getters, not observables: they get no slot and are
            // re-read only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.positiveCommand
                        viewModelPositiveCommand1 = viewModel.getPositiveCommand();


                        // read viewModel.negativeCommand
                        viewModelNegativeCommand1 = viewModel.getNegativeCommand();
                    }
            }
            // positiveBtn text uses slot 5; its mask 0x1a0 is 0x20 plus 0x180.
            if ((dirtyFlags & 0x1a0L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.positiveBtn
                        viewModelPositiveBtn = viewModel.getPositiveBtn();
                    }


                    updateRegistration(5, viewModelPositiveBtn);


                    if ((dirtyFlags & 0x1a0L) != 0) {

                            // read viewModel.positiveBtn != null
                            viewModelPositiveBtnJavaLangObjectNull = (viewModelPositiveBtn) != (null);
                        if (viewModelPositiveBtnJavaLangObjectNull) {

                            // read viewModel.positiveBtn.get()
                            viewModelPositiveBtnGet1 = viewModelPositiveBtn.get();
                        }
                    }
            }
            // negativeBtn text uses slot 6 with the mask 0x1c0.
            if ((dirtyFlags & 0x1c0L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.negativeBtn
                        viewModelNegativeBtn = viewModel.getNegativeBtn();
                    }


                    updateRegistration(6, viewModelNegativeBtn);


                    if ((dirtyFlags & 0x1c0L) != 0) {

                            // read viewModel.negativeBtn != null
                            viewModelNegativeBtnJavaLangObjectNull = (viewModelNegativeBtn) != (null);
                        if (viewModelNegativeBtnJavaLangObjectNull) {

                            // read viewModel.negativeBtn.get()
                            viewModelNegativeBtnGet2 = viewModelNegativeBtn.get();
                        }
                    }
            }
        }

        // Apply phase: each view update uses the same mask as the read of its value, so values
        // left at null or false by a skipped section are never written.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMessageGet2);
        }
        // Only a full invalidation installs the four text watchers. The listener objects are fixed
        // fields that read mViewModel when they fire, so replacing the view model needs no
        // reinstall.
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the inverse listener is passed; the before, on and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.negativeBtn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, negativeBtnandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.positiveBtn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, positiveBtnandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.title, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // mboundView4 receives the unboxed viewVisible flag, which is false when it is
            // missing.
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.isVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelViewVisibleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeBtn, viewModelNegativeBtnGet2);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // negativeBtn's flag goes to isGone, while positiveBtn's below goes to isVisible.
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.isGone(this.negativeBtn, androidxDatabindingViewDataBindingSafeUnboxViewModelNegativeVisibleGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Both commands are null here when the view model is null; they are passed on as read.
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.negativeBtn, viewModelNegativeCommand1, null);
            // positiveBtn gets its command under the same 0x180 mask as negativeBtn.
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.positiveBtn, viewModelPositiveCommand1, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveBtn, viewModelPositiveBtnGet1);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.isVisible(this.positiveBtn, androidxDatabindingViewDataBindingSafeUnboxViewModelPositiveVisibleGet);
        }
        // Title text; like the other setText calls, it runs even when the value read is null.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.viewVisible
        flag 2 (0x4L): viewModel.negativeVisible
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.positiveVisible
        flag 5 (0x20L): viewModel.positiveBtn
        flag 6 (0x40L): viewModel.negativeBtn
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
