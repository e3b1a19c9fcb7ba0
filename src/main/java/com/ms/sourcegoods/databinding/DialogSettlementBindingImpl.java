/*
 * Keeps a settlement dialog's six views in step with a SettlementViewModel: a QR image from qrUrl,
 * an editable text from weChatInfo, and three clickable areas bound to the model's save-picture,
 * WeChat and QQ commands. Setting the model, a change in either observable field, or invalidateAll
 * each sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose inputs are marked. Text typed into the weChatInfo
 * view flows back into the model through an inverse listener, so that field is two-way, and the
 * two fields are watched as local fields 0 and 1, re-registered on each pass that reads them.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

import com.ms.sourcegoods.mvvm.ui.mine.SettlementViewModel;

public class DialogSettlementBindingImpl extends DialogSettlementBinding {

    /**
     * Both stay null: there are no included layouts and no views looked up by id, so mapBindings
     * finds all six views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Views by binding index: 0 is the root, 1 the QR image, 2 the save-picture button, 3 and 5
     * the WeChat and QQ click areas, and 4 the two-way WeChat text.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Runs when the text of view 4 changes and copies that text into viewModel.weChatInfo, doing
     * nothing if the model or the field is null. The write fires the field's change, which marks
     * bit 0x1 and schedules view 4's setText from the model again.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.weChatInfo is viewModel.weChatInfo.set(text)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            SettlementViewModel viewModel = mViewModel;
            // viewModel.weChatInfo
            ObservableField<String> viewModelWeChatInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.weChatInfo != null
            boolean viewModelWeChatInfoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWeChatInfo = viewModel.getWeChatInfo();

                viewModelWeChatInfoJavaLangObjectNull = (viewModelWeChatInfo) != (null);
                if (viewModelWeChatInfoJavaLangObjectNull) {




                    viewModelWeChatInfo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Local field ids: 0 = viewModel.weChatInfo, 1 = viewModel.qrUrl

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Hands mapBindings a slot count of 6, one per bound view, and passes the resulting array to
     * the private constructor.
     */
    public DialogSettlementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSettlementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields this binding can register, matching ids 0 and
        // 1 used by updateRegistration.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been captured from the mapped
        // array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x8 alone is enough, because every mask tested in
                // executeBindings (0xc, 0xd, 0xe and 0x8) includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change has been marked but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 maps to this binding's view model; any other id leaves state
        // untouched and returns false, so callers can tell it was not accepted.
        if (5 == variableId) {
            setViewModel((SettlementViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SettlementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 means the model object itself changed, which refreshes the commands, the
            // text and the image on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the field registered under a local id; ids not handled here report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeChatInfo((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelQrUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWeChatInfo(ObservableField<String> ViewModelWeChatInfo, int fieldId) {
        // ObservableField.set reports property id 0, and only that id marks bit 0x1 (weChatInfo)
        // and returns true so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrUrl(ObservableField<String> ViewModelQrUrl, int fieldId) {
        // Same rule for qrUrl, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWeChatInfoGet = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelSavePictureCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelQqCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelWechatCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQrUrl = null;
        java.lang.String viewModelQrUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeChatInfo = null;
        // viewModel
        SettlementViewModel viewModel = mViewModel;
        // viewModel.weChatInfo != null
        boolean viewModelWeChatInfoJavaLangObjectNull = false;
        // viewModel.qrUrl != null
        boolean viewModelQrUrlJavaLangObjectNull = false;

        // Worked case: a weChatInfo edit alone gives dirtyFlags 0x1. 0x1 & 0xc is 0, so the
        // commands are skipped; 0x1 & 0xd is 1, so the text is re-read; 0x1 & 0xe is 0, so the
        // image is untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            // Commands depend only on the model object, so only bits 0x4 and 0x8 re-read them; a
            // null model leaves them null.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.savePictureCommand
                    viewModelSavePictureCommand = viewModel.getSavePictureCommand();
                    // read viewModel.qqCommand
                    viewModelQqCommand = viewModel.getQqCommand();
                    // read viewModel.wechatCommand
                    viewModelWechatCommand = viewModel.getWechatCommand();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.weChatInfo
                    viewModelWeChatInfo = viewModel.getWeChatInfo();
                }
                // Re-registers local field 0 on the field just read, so later set() calls on it
                // reach onFieldChange; when the field is null it is registered as null and the
                // text stays null.
                updateRegistration(0, viewModelWeChatInfo);


                // read viewModel.weChatInfo != null
                viewModelWeChatInfoJavaLangObjectNull = (viewModelWeChatInfo) != (null);
                if (viewModelWeChatInfoJavaLangObjectNull) {




                    // read viewModel.weChatInfo.get()
                    viewModelWeChatInfoGet = viewModelWeChatInfo.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.qrUrl
                    viewModelQrUrl = viewModel.getQrUrl();
                }
                // Same for qrUrl under local field 1; with no model or no field the URL stays
                // null.
                updateRegistration(1, viewModelQrUrl);


                // read viewModel.qrUrl != null
                viewModelQrUrlJavaLangObjectNull = (viewModelQrUrl) != (null);
                if (viewModelQrUrlJavaLangObjectNull) {




                    // read viewModel.qrUrl.get()
                    viewModelQrUrlGet = viewModelQrUrl.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Loads the QR image from the current URL, which is null when the model or the field
            // is absent.
            com.ms.mvvmpower.binding.viewadapter.ImageViewAdapter.setImageUri(this.mboundView1, viewModelQrUrlGet, 0, 0, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Binds the three click handlers; null commands are passed through when the model is
            // null.
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView2, viewModelSavePictureCommand, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView3, viewModelWechatCommand, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView5, viewModelQqCommand, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelWeChatInfoGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full invalidation (bit 0x8), so the watcher feeding the inverse
            // listener is attached once rather than on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
}
