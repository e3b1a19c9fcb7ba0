/*
 * Binds the privacy dialog to a PrivacyViewModel by attaching its agree and dismiss commands as
 * click handlers to llCancal and llDelect, two views held by the parent binding class. No
 * observable fields are watched, so rebinds come only from setViewModel (bit 0x1) or invalidateAll
 * (bit 0x2). executeBindings re-reads both commands whenever either bit is set.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ms.mvvmpower.binding.command.BindingCommand;
import com.ms.mvvmpower.binding.viewadapter.ViewAdapter;
import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.dialog.PrivacyViewModel;

public class DialogPrivacyBindingImpl extends DialogPrivacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llPrivacy and tvPrivacy have no binding expression, so they are found by id into slots 3
        // and 4, while slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.llPrivacy, 3);
        sViewsWithIds.put(R.id.tvPrivacy, 4);
    }
    /**
     * Starts with every bit set, so the binding reports pending work until invalidateAll sets the
     * value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mboundView0;


    public DialogPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.llCancal.setTag(null);
        this.llDelect.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask in executeBindings, so the first pass attaches both
                // commands.
                mDirtyFlags = 0x2L;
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
            setViewModel((PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrivacyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observable fields, every field change reports that nothing needs
        // rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setViewModel call during this pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrivacyViewModel viewModel = mViewModel;
        BindingCommand viewModelAgreeCommend = null;
        BindingCommand viewModelDismissCommend = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.agreeCommend
                    viewModelAgreeCommend = viewModel.getAgreeCommend();
                }
                if (viewModel != null) {
                    // read viewModel.dismissCommend
                    viewModelDismissCommend = viewModel.getDismissCommend();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model both commands stay null, and null is what gets passed to
            // ViewAdapter.onClickCommand.
            ViewAdapter.onClickCommand(this.llCancal, viewModelAgreeCommend, null);
            ViewAdapter.onClickCommand(this.llDelect, viewModelDismissCommend, null);
        }
    }
}
