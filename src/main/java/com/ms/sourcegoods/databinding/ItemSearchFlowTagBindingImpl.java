/*
 * Binds a SearchFlowTag to a row of a LinearLayout root and one TextView. The tag is shown as the
 * text, the item click command goes on the root, and user edits are written back through setTag.
 * Pending work is kept as bits in mDirtyFlags: 0x1 means a new view model and 0x2 means a full
 * refresh. setViewModel and invalidateAll set these bits and request a rebind, and executeBindings
 * consumes them. The view model has no observable fields here, so the views refresh only when the
 * view model is set again or everything is invalidated.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSearchFlowTagBindingImpl extends ItemSearchFlowTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getTag()
            //         is viewModel.setTag((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            com.ms.sourcegoods.mvvm.ui.search.SearchFlowTag viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setTag(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ItemSearchFlowTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: index 0 is the root layout and index 1 is the text
        // view. There are no included layouts and no views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchFlowTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked observable fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets the text, the click command and
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 falls inside both masks in executeBindings: 0x2 &
                // 0x3 refreshes text and click, and 0x2 & 0x2 installs the watcher.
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
        // Only variable id 5 is routed to setViewModel; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.ms.sourcegoods.mvvm.ui.search.SearchFlowTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.search.SearchFlowTag ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 mask but not the 0x2 mask, so a new view model refreshes text
            // and click without installing the watcher again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while this pass runs are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTag = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelItemClick = null;
        com.ms.sourcegoods.mvvm.ui.search.SearchFlowTag viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model both values stay null, so the text is cleared and the
                // click command is set to null.
                if (viewModel != null) {
                    // read viewModel.getItemClick()
                    viewModelItemClick = viewModel.getItemClick();
                    // read viewModel.getTag()
                    viewModelTag = viewModel.getTag();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTag);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
