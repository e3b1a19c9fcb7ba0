/*
 * Binds the launch screen layout to a LaunchViewModel. It loads an ad image into ivLoader,
 * attaches the jump and skip click commands, shows or hides the countdown container, fills its
 * text, and copies edits of that text back into the model. Each change, whether from
 * setLaunchModel or from one of the three watched ObservableFields, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes those bits and refreshes only the views whose
 * inputs changed. The bits are 0x1 countDownVisible, 0x2 adUrl, 0x4 countDownText, 0x8 the model
 * itself and 0x10 a full invalidation.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ms.mvvmpower.binding.command.BindingCommand;
import com.ms.mvvmpower.binding.command.BindingCommand2;
import com.ms.mvvmpower.binding.viewadapter.ImageViewAdapter;
import com.ms.mvvmpower.binding.viewadapter.ViewAdapter;
import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.launch.LaunchViewModel;

public class UiLaunchBindingImpl extends UiLaunchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // ivLogo has an id but no binding expression, so this entry is what puts the CardView at
        // bindings[4]. Slots 0 to 3 hold the views that the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 4);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final TextView mboundView3;

    @NonNull
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of launchModel.countDownText.get()
            //         is launchModel.countDownText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            LaunchViewModel launchModel = mLaunchModel;
            // launchModel != null
            boolean launchModelJavaLangObjectNull = false;
            // launchModel.countDownText != null
            boolean launchModelCountDownTextJavaLangObjectNull = false;
            // launchModel.countDownText
            ObservableField<String> launchModelCountDownText = null;


            launchModelJavaLangObjectNull = (launchModel) != (null);
            if (launchModelJavaLangObjectNull) {


                launchModelCountDownText = launchModel.getCountDownText();

                launchModelCountDownTextJavaLangObjectNull = (launchModelCountDownText) != (null);
                if (launchModelCountDownTextJavaLangObjectNull) {




                    launchModelCountDownText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x10,
     * which every mask in executeBindings includes, so the first pass binds all views and attaches
     * the text watcher.
     */
    private long mDirtyFlags = -1L;

    public UiLaunchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots in all, matching indexes 0 to 4 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    private UiLaunchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots reserved, matching the local field ids 0 to 2 that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3
                , (ImageView) bindings[1]
                , (CardView) bindings[4]
        );
        // Clearing each tag after mapping removes the binding markers the layout placed on these
        // views.
        this.ivLoader.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding on that view
        // returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone satisfies every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable id accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (3 == variableId) {
            setLaunchModel((LaunchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLaunchModel(@Nullable LaunchViewModel LaunchModel) {
        // The field is written before the lock; the lock guards only mDirtyFlags. Bit 0x8 is in
        // the masks for the commands, visibility, image and text, so a new model rereads all of
        // them. It does not reattach the text watcher, which needs 0x10.
        this.mLaunchModel = LaunchModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is countDownVisible, 1 is adUrl
        // and 2 is countDownText. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLaunchModelCountDownVisible((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeLaunchModelAdUrl((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeLaunchModelCountDownText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLaunchModelCountDownVisible(ObservableField<Boolean> LaunchModelCountDownVisible, int fieldId) {
        // fieldId 0 is the value-changed notice an ObservableField sends. Any other id leaves the
        // flags alone and returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLaunchModelAdUrl(ObservableField<String> LaunchModelAdUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLaunchModelCountDownText(ObservableField<String> LaunchModelCountDownText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under one lock means a change that arrives while views
        // update sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // launchModel.countDownVisible.get()
        Boolean launchModelCountDownVisibleGet = null;
        // launchModel.countDownText.get()
        String launchModelCountDownTextGet = null;
        // localize variables for thread safety
        LaunchViewModel launchModel = mLaunchModel;
        // launchModel.countDownVisible
        ObservableField<Boolean> launchModelCountDownVisible = null;
        // launchModel.adUrl
        ObservableField<String> launchModelAdUrl1 = null;
        // launchModel.skipCommend
        BindingCommand launchModelSkipCommend = null;
        // launchModel.jumpCommend
        BindingCommand launchModelJumpCommend = null;
        // launchModel.countDownText
        ObservableField<String> launchModelCountDownText = null;
        // launchModel.requestListener
        BindingCommand2<Boolean> launchModelRequestListener = null;
        // launchModel.adUrl.get()
        String launchModelAdUrlGet1 = null;
        // safeUnbox(launchModel.countDownVisible.get())
        boolean countDownVisibleLaunchModelCountDownVisibleAndroidxDatabindingViewDataBindingSafeUnboxLaunchModelCountDownVisibleGetVals0 = false;

        // 0x1f is the union of all five bits; with none set, nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 means the model changed or a full invalidation. The two commands are plain
            // getters, not observables, so only these bits refresh them.
            if (((dirtyFlags & 0x18L) != 0)) {
                if (launchModel != null) {
                    // read launchModel.skipCommend
                    launchModelSkipCommend = launchModel.getSkipCommend();
                    // read launchModel.jumpCommend
                    launchModelJumpCommend = launchModel.getJumpCommend();
                }
            }
            // For example, countDownVisible.set(false) sets only 0x1, so this block and the
            // matching isVisible call below run, and the image, commands and text are left alone.
            if (((dirtyFlags & 0x19L) != 0)) {

                launchModelCountDownVisible = null;
                if (launchModel != null) {
                    // read launchModel.countDownVisible
                    launchModelCountDownVisible = launchModel.getCountDownVisible();
                }
                // Points observer slot 0 at the current field, or clears it when the model or
                // field is null. A replaced model's old field then stops triggering rebinds.
                updateRegistration(0, launchModelCountDownVisible);


                // A null model, field or value leaves the Boolean null, which safeUnbox turns into
                // false before it reaches isVisible.
                if (launchModelCountDownVisible != null) {
                    // read launchModel.countDownVisible.get()
                    launchModelCountDownVisibleGet = launchModelCountDownVisible.get();
                }


                // read ViewDataBinding.safeUnbox(launchModel.countDownVisible.get())
                countDownVisibleLaunchModelCountDownVisibleAndroidxDatabindingViewDataBindingSafeUnboxLaunchModelCountDownVisibleGetVals0 = ViewDataBinding.safeUnbox(launchModelCountDownVisibleGet);
            }
            if (((dirtyFlags & 0x1aL) != 0)) {

                launchModelAdUrl1 = null;
                // requestListener is read here because it feeds the same setImageUri call as
                // adUrl. A change to adUrl alone therefore rereads the listener from the model
                // too.
                if (launchModel != null) {
                    // read launchModel.adUrl
                    launchModelAdUrl1 = launchModel.getAdUrl();
                    // read launchModel.requestListener
                    launchModelRequestListener = launchModel.getRequestListener();
                }
                updateRegistration(1, launchModelAdUrl1);


                if (launchModelAdUrl1 != null) {
                    // read launchModel.adUrl.get()
                    launchModelAdUrlGet1 = launchModelAdUrl1.get();
                }


            }
            if (((dirtyFlags & 0x1cL) != 0)) {


                launchModelCountDownText = null;
                if (launchModel != null) {
                    // read launchModel.countDownText
                    launchModelCountDownText = launchModel.getCountDownText();
                }
                // Slot 2 is the same field the inverse listener writes to, so user edits come back
                // through onChangeLaunchModelCountDownText.
                updateRegistration(2, launchModelCountDownText);


                if (launchModelCountDownText != null) {
                    // read launchModel.countDownText.get()
                    launchModelCountDownTextGet = launchModelCountDownText.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both size arguments are 0. The listener stays null when the model is null.
            ImageViewAdapter.setImageUri(this.ivLoader, launchModelAdUrlGet1, 0, 0, launchModelRequestListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // ivLoader runs the jump command and the countdown container runs the skip command.
            ViewAdapter.onClickCommand(this.ivLoader, launchModelJumpCommend, null);
            ViewAdapter.onClickCommand(this.mboundView2, launchModelSkipCommend, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewAdapter.isVisible(this.mboundView2, countDownVisibleLaunchModelCountDownVisibleAndroidxDatabindingViewDataBindingSafeUnboxLaunchModelCountDownVisibleGetVals0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, launchModelCountDownTextGet);
        }
        // Only a full invalidation reaches this branch, so the watcher that feeds
        // mboundView3androidTextAttrChanged is attached once per invalidateAll and not on each
        // model change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null
                    , mboundView3androidTextAttrChanged);
        }
    }
}
