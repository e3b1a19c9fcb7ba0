/*
 * Binds ui_search to a SearchViewModel, setting the search field's hint from the model's
 * observable SearHint field and wiring three commands. An editor-action handler goes on etSearch,
 * and click commands go on two views that have no field. mDirtyFlags holds three separate causes:
 * 0x1 for a change inside SearHint, 0x2 for a new model and 0x4 for a full rebind. executeBindings
 * uses them to skip rewiring the commands when only the hint changed. The SearHint field is
 * registered in slot 0 on each pass, and its change callbacks return through onFieldChange.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;

public class UiSearchBindingImpl extends UiSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only flResult has an id without an expression. It takes slot 4, after the root at 0 and
        // the bound views at 1 to 3.
        sViewsWithIds.put(R.id.flResult, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public UiSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root, three tagged views and flResult.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UiSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used by updateRegistration(0, …) for SearHint.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both 0x7 and 0x6, so a full rebind refreshes the hint and all
                // three commands.
                mDirtyFlags = 0x4L;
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
        if (5 == variableId) {
            setViewModel((com.ms.sourcegoods.mvvm.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also falls under both masks, so a new model causes the commands and the hint to
            // be reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered for SearHint. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearHint(androidx.databinding.ObservableField<java.lang.String> ViewModelSearHint, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under one lock ensures that changes arriving during the
        // update start a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelSearHint = null;
        com.ms.mvvmpower.binding.command.BindingCommand cancelCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand2<java.lang.Integer> onEditorAction = null;
        com.ms.mvvmpower.binding.command.BindingCommand openGallery = null;
        com.ms.sourcegoods.mvvm.ui.search.SearchViewModel viewModel = mViewModel;
        java.lang.String viewModelSearHintGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Example: if only the hint changed, dirtyFlags is 0x1, and 0x1 & 0x6 is 0. The
                // commands are not reread, and the listeners below are left untouched.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.CancelCommand
                        cancelCommand = viewModel.getCancelCommand();
                        // read viewModel.OpenGallery
                        openGallery = viewModel.getOpenGallery();
                        // read viewModel.OnEditorAction
                        onEditorAction = viewModel.getOnEditorAction();
                    }
                }

                // SearHint is reread for any dirty bit, because a new model brings a different
                // field instance.
                if (viewModel != null) {
                    // read viewModel.SearHint
                    viewModelSearHint = viewModel.getSearHint();
                }


                // Called with the current field, even when it is null, so that slot 0 follows the
                // field of the current model.
                updateRegistration(0, viewModelSearHint);


                if (viewModelSearHint != null) {
                    // read viewModel.SearHint.get()
                    viewModelSearHintGet = viewModelSearHint.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // A null model or a null field value leaves the hint null.
                this.etSearch.setHint(viewModelSearHintGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.ms.mvvmpower.binding.viewadapter.EditViewAdapter.setOnEditorActionListener(this.etSearch, onEditorAction);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView2, openGallery, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView3, cancelCommand, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.SearHint
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
