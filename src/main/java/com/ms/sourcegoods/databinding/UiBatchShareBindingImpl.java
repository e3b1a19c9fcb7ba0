/*
 * Keeps the batch-share screen in step with its BatchShareViewModel through a dirty-bit mask. A
 * new view model, or a change reported by the observed title, product list, all-selected flag or
 * selection count, ORs a bit into the mask and asks for a rebind. executeBindings takes and clears
 * the mask under the lock, re-reads only the values whose bits are set, and moves listeners onto
 * the current observables. It then wires the back, load-more, select-all and share commands and
 * updates the title, list, select-all icon and counter. The list's layout manager is set on the
 * first pass alone.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Batch share: a shop's products to pick, with load more, select all, the x/y counter and the
 * share button. Dirty bits: 0x1 title, 0x2 observableList, 0x4 allSelect, 0x8 selectNumber, 0x10
 * the view model, 0x20 the first full pass.
 */
public class UiBatchShareBindingImpl extends UiBatchShareBinding {

    /**
     * Both tables are null: there are no included layouts and no views found by id, so mapBindings
     * locates the nine views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The title text, fed from title.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The product list, which receives its layout manager once and the adapter on list or
     * view-model changes.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    /**
     * The select-all control, which runs selectAllCommand on tap.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * The select-all indicator, driven by allSelect.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * The counter text, fed from selectNumber.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * The share button, which runs shareCommand on tap.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    public UiBatchShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of mapped views, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UiBatchShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: title is id 0, observableList is 1, allSelect is 2 and
        // selectNumber is 3. Views 1 and 3 go to the superclass constructor and are reached here
        // as ivBack and refreshLayout.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (com.ms.sourcegoods.mvvm.view.AppRefreshView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's lookup tag is cleared once the view is mapped, including the two held by the
        // superclass.
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links this binding to the root view, so a later bind on that view returns this instance.
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones start mask with the first-pass
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone opens every block in executeBindings, including the first-pass-only
                // layout-manager block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, until executeBindings clears the mask.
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
            setViewModel((com.ms.sourcegoods.mvvm.ui.share.BatchShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.share.BatchShareViewModel ViewModel) {
        // The view model is stored before the bit is set, so the next pass reads the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 re-reads every value and command from the new view model, but the layout
            // manager set on the first pass is kept.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that property 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings. An unknown id
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeViewModelAllSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 means the field itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind for the bit just set.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableArrayList ViewModelObservableList, int fieldId) {
        // fieldId 0 means the list itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAllSelect, int fieldId) {
        // fieldId 0 means the field itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectNumber, int fieldId) {
        // fieldId 0 means the field itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask in one locked step means a change reported during the pass,
        // such as a selection made while the list is updated, sets new bits and earns another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read into a local once, so the whole pass uses one view model.
        com.ms.sourcegoods.mvvm.ui.share.BatchShareViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableArrayList viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAllSelect = null;
        java.lang.Boolean viewModelAllSelectGet = null;
        // The flag starts as false, so a pass that reads no allSelect value leaves it false. It is
        // only passed on when the 0x34 block below runs.
        boolean viewModelAllSelectGetSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectNumber = null;
        java.lang.String viewModelSelectNumberGet = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelFinishCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelSelectAllCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelShareCommand = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // All four commands are plain getters with no observed field. They are read together
            // only for a new view model or on the first pass, so a command replaced inside the
            // same view model never reaches the views.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.finishCommand
                    viewModelFinishCommand = viewModel.getFinishCommand();
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                    // read viewModel.selectAllCommand
                    viewModelSelectAllCommand = viewModel.getSelectAllCommand();
                    // read viewModel.shareCommand
                    viewModelShareCommand = viewModel.getShareCommand();
                }
            }

            // The item binding is read under the list's mask, so setAdapter receives it and the
            // list from the same pass.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // The listener moves from the old title field to the current one, or is dropped
                // when the field or view model is null.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.getObservableList();
                }
                // The listener is registered on the list object, so a change the list reports,
                // such as appended products after a load more, sets bit 0x2.
                updateRegistration(1, viewModelObservableList);
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.allSelect
                    viewModelAllSelect = viewModel.getAllSelect();
                }
                // The listener moves to the current allSelect field, or is dropped when it is
                // null, so only the live field sets bit 0x4.
                updateRegistration(2, viewModelAllSelect);
                if (viewModelAllSelect != null) {
                    // For example, with a null view model the value stays null and unboxes to
                    // false, so the indicator is shown unselected.
                    viewModelAllSelectGet = viewModelAllSelect.get();
                }
                // null reads as false
                viewModelAllSelectGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelAllSelectGet);
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectNumber
                    viewModelSelectNumber = viewModel.getSelectNumber();
                }
                // The listener moves to the current selectNumber field, or is dropped when it is
                // null, so only the live field sets bit 0x8.
                updateRegistration(3, viewModelSelectNumber);
                if (viewModelSelectNumber != null) {
                    viewModelSelectNumberGet = viewModelSelectNumber.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // All four command wirings share the 0x30 mask, so they are replaced together and are
            // never left half from an old view model.
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.ivBack, viewModelFinishCommand, null);
            // the list only loads more; there is no refresh command
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onSmartRefreshAndLoadMoreCommand(this.refreshLayout, (com.ms.mvvmpower.binding.command.BindingCommand) null, viewModelOnLoadMoreCommand);
            // The select-all tap sits on the whole container, not on the indicator image alone.
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView5, viewModelSelectAllCommand, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView8, viewModelShareCommand, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // For example, a title change alone gives dirtyFlags 0x1. Only the 0x31 blocks run, so
            // just this text is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // set on the first pass only; a new view model keeps it
            com.ms.mvvmpower.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView4, com.ms.mvvmpower.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs for a new view model, on the first pass, or when the list reports a change, so
            // each list change hands the same list and item binding to setAdapter again.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Follows allSelect; a change there alone, 0x4, updates only this view.
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.isSelect(this.mboundView6, viewModelAllSelectGetSafeUnbox);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Follows selectNumber with its own bit, so the counter can change without touching
            // the indicator or the list.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSelectNumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.allSelect
        flag 3 (0x8L): viewModel.selectNumber
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
