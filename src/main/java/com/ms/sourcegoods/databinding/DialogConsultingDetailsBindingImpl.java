/*
 * Binds the consulting details dialog views to a ConsultingViewModel in both directions. The three
 * ObservableField<String> values title, wecaht and phone are shown in tvContent, mboundView3 and
 * mboundView5, and the three InverseBindingListener fields write edits to those views back into
 * the fields. setViewModel and the observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * bits are set. Click commands from the view model are attached to the two LinearLayouts and the
 * last two TextViews.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ms.mvvmpower.binding.command.BindingCommand;
import com.ms.mvvmpower.binding.viewadapter.ViewAdapter;
import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.dialog.ConsultingViewModel;

public class DialogConsultingDetailsBindingImpl extends DialogConsultingDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id, so tvTitle goes into slot 8 of the
        // bindings array while slots 0 to 7 are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher on mboundView3 after its text changes and pushes the new text
        // into viewModel.wecaht.
        @Override
        public void onChange() {
            // Inverse of viewModel.wecaht.get()
            //         is viewModel.wecaht.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.wecaht != null
            boolean viewModelWeChatJavaLangObjectNull = false;
            // viewModel
            ConsultingViewModel viewModel = mViewModel;
            // viewModel.wecaht.set((java.lang.String) callbackArg_0)
            ObservableField<java.lang.String> viewModelWeChat = null;

            // When no view model is set, or its wecaht field is null, the typed text is dropped
            // and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.wecaht
                viewModelWeChat = viewModel.getWecaht();

                viewModelWeChatJavaLangObjectNull = (viewModelWeChat) != (null);
                if (viewModelWeChatJavaLangObjectNull) {
                    // Setting the field fires onFieldChange for local field 1, which schedules a
                    // rebind; TextViewBindingAdapter.setText then finds the text equal and leaves
                    // the view alone, so the edit does not loop.
                    viewModelWeChat.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Same write-back for mboundView5 into viewModel.phone, with the same null checks on the
        // view model and the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.phone.set((java.lang.String) callbackArg_0)
            ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ConsultingViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.phone
                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvContentandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back for tvContent, whose text is stored into viewModel.title.
        @Override
        public void onChange() {
            // Inverse of viewModel.title.get()
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvContent);
            // localize variables for thread safety
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title.set((java.lang.String) callbackArg_0)
            ObservableField<java.lang.String> viewModelTitle = null;
            // viewModel
            ConsultingViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.title
                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {
                    viewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit map: 0x1 title, 0x2 wecaht and 0x4 phone mark observable field changes, 0x8 marks a new
     * view model, and 0x10 marks a full invalidation. Starting at all ones makes
     * hasPendingBindings true until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public DialogConsultingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots, indices 0 to 8, hold every view this binding and its abstract parent
        // need.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogConsultingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of watched observable fields, matching local ids 0 to 2 in onFieldChange
        // and updateRegistration; slot 1 becomes tvContent and slot 8 becomes tvTitle.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        (this.tvContent).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x10 passes every mask tested in
                // executeBindings, so the other bits would add nothing.
                mDirtyFlags = 0x10L;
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
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((ConsultingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConsultingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes the next pass re-read the commands and all three observable fields from
            // the new view model, but it does not re-add the text watchers, which need 0x10.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that its viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateRegistration: 0 is title, 1 is wecaht
        // and 2 is phone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWecaht((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of the whole observable
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the title bit 0x1; returning true lets
        // the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWecaht(ObservableField<java.lang.String> ViewModelWecaht, int fieldId) {
        // Sets 0x2 for the wecaht field under the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Sets 0x4 for the phone field under the same rule.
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
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelWechatCommendGet = null;
        ObservableField<java.lang.String> viewModelWecahtGet = null;
        ObservableField<java.lang.String> viewModelTitleGet = null;
        ConsultingViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetAndroidDatabindingObservableFieldStringGet = null;
        java.lang.String viewModelWecahtGetAndroidDatabindingObservableFieldStringGet = null;
        java.lang.String viewModelPhoneGet = null;
        BindingCommand viewModelPhoneCommendGet = null;
        ObservableField<java.lang.String> viewModelPhoneGet1 = null;
        BindingCommand viewModelDismissCommend = null;

        // 0x1f covers every bit; with no bits set, nothing is read here.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The commands depend only on the view model, so they are re-read for 0x8 or 0x10 and
            // stay null when no view model is set.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.wechatCommend
                    viewModelWechatCommendGet = viewModel.getWechatCommend();
                }
                if (viewModel != null) {
                    // read viewModel.phoneCommend
                    viewModelPhoneCommendGet = viewModel.getPhoneCommend();
                }
                if (viewModel != null) {
                    // read viewModel.dismissCommend
                    viewModelDismissCommend = viewModel.getDismissCommend();
                }
            }
            // Example: a title-only change sets 0x1, and 0x1 & 0x19 is nonzero, so title is read
            // here while the wecaht (0x1a), phone (0x1c) and command (0x18) blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitleGet = viewModel.getTitle();
                }
                // Moves the listener for local field 0 onto the current title field; with a null
                // field the old registration is removed, so a replaced view model stops driving
                // this binding.
                updateRegistration(0, viewModelTitleGet);


                if (viewModelTitleGet != null) {
                    // read viewModel.title.get()
                    viewModelTitleGetAndroidDatabindingObservableFieldStringGet = viewModelTitleGet.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.wecaht
                    viewModelWecahtGet = viewModel.getWecaht();
                }
                // Same re-registration for the wecaht field as local field 1.
                updateRegistration(1, viewModelWecahtGet);


                if (viewModelWecahtGet != null) {
                    // read viewModel.wecaht.get()
                    viewModelWecahtGetAndroidDatabindingObservableFieldStringGet = viewModelWecahtGet.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhoneGet1 = viewModel.getPhone();
                }
                // Same re-registration for the phone field as local field 2.
                updateRegistration(2, viewModelPhoneGet1);


                if (viewModelPhoneGet1 != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhoneGet1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // mboundView6 and mboundView7 share the dismiss command, and with no view model every
            // command passed here is null.
            ViewAdapter.onClickCommand(this.mboundView2, viewModelWechatCommendGet, null);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelPhoneCommendGet, null);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelDismissCommend, null);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelDismissCommend, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelWecahtGetAndroidDatabindingObservableFieldStringGet);
        }
        // Only the full-invalidation bit reaches this block, so the three text watchers are
        // installed once and not on every view model or field change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null phone value from a missing view model or field is passed on as is.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // tvContent shows the title field's value, or null when the view model or field is
            // missing.
            TextViewBindingAdapter.setText(this.tvContent, viewModelTitleGetAndroidDatabindingObservableFieldStringGet);
        }
    }
}
