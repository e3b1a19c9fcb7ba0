/*
 * Binds one feed card to CircleSourceRvViewModel. Six observable fields fill the avatar, name,
 * time, follow button and title; five click commands go to the avatar card and four buttons; and
 * an observable list with its item binding feeds a three-column image grid. setViewModel and the
 * field-change callbacks OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears the bits, re-reads the view model members each bit covers, and
 * updates only the views those members feed. Each field read also renews its listener through
 * updateRegistration, which keeps change callbacks tied to the current view model.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One product of the Find feed: the shop (avatar, name, time, follow button), the text, the
 * album grid and the collect, download and share buttons. Dirty bits: 0x1 headUrl, 0x2 nickName,
 * 0x4 time, 0x8 title, 0x10 isFollow, 0x20 followText, 0x40 observableList, 0x80 the view model,
 * 0x100 the first full pass.
 */
public class ItemCircleSourceBindingImpl extends ItemCircleSourceBinding {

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
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView5 is the follow button; its click, selected state and text come from
     * followCommand, isFollow and followText.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * The card's image grid, given a three-column grid layout manager once and an adapter whenever
     * the list or view model changes.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    /**
     * mboundView8, 9 and 10 are the buttons bound to saveCommand, downCommand and shareCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public ItemCircleSourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10: the root, the avatar card at 1, and mboundView2 through
        // mboundView10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCircleSourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, ids 0 to 6, one for each field routed in onFieldChange; the
        // avatar card goes to the superclass constructor and is then used as cvHead.
        super(bindingComponent, root, 7
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cvHead.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Tags the root with this binding, so the binding can be found from the view later.
        setRootTag(root);
        // Ends the constructor with a full pass pending, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask in executeBindings, so this one bit makes the next pass
                // re-read and rebind everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, including one set by a callback after the last pass, counts as
        // pending.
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
            setViewModel((com.ms.sourcegoods.mvvm.ui.main.circle.CircleSourceRvViewModel) variable);
        }
        else {
            // Any id other than 5 returns false, so the caller knows this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.main.circle.CircleSourceRvViewModel ViewModel) {
        // 0x80 is in every mask except the layout manager's, so a new view model rebinds
        // everything but the grid's layout manager.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets listeners on this binding's own properties see the viewModel change.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local field id passed to updateRegistration in executeBindings;
        // each handler sets the matching dirty bit and returns true, so the binding schedules a
        // pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFollow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelFollowText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        // Ids outside 0 to 6 cause no rebind.
        return false;
    }
    /**
     * Slot 0's callback; the other six handlers have the same shape, each with its own bit from
     * 0x2 to 0x40.
     */
    private boolean onChangeViewModelHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        // fieldId 0 means the field itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        // fieldId 0 means the field itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        // fieldId 0 means the field itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 means the field itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFollow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFollow, int fieldId) {
        // fieldId 0 means the field itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowText(androidx.databinding.ObservableField<java.lang.String> ViewModelFollowText, int fieldId) {
        // fieldId 0 means the field itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A 0x40 pass re-reads itemBinding and the list and calls setAdapter again.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableArrayList ViewModelObservableList, int fieldId) {
        // fieldId 0 means the list itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a change reported during this
        // pass sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.ms.sourcegoods.mvvm.ui.main.circle.CircleSourceRvViewModel viewModel = mViewModel;
        // Locals start as null or false, and each is filled only under its mask. Every view call
        // uses the same mask as its read, so no view receives a value that was not read in this
        // pass.
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadUrl = null;
        java.lang.String viewModelHeadUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        java.lang.String viewModelNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFollow = null;
        java.lang.Boolean viewModelIsFollowGet = null;
        boolean viewModelIsFollowGetSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFollowText = null;
        java.lang.String viewModelFollowTextGet = null;
        androidx.databinding.ObservableArrayList viewModelObservableList = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelHeadCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelFollowCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelSaveCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelDownCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelShareCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        // 0x1ff is the union of all nine bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Commands are plain getters with no listener, so they are re-read only for a new view
            // model (0x80) or a full pass (0x100), never for a field change.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headCommand
                    viewModelHeadCommand = viewModel.getHeadCommand();
                    // read viewModel.followCommand
                    viewModelFollowCommand = viewModel.getFollowCommand();
                    // read viewModel.saveCommand
                    viewModelSaveCommand = viewModel.getSaveCommand();
                    // read viewModel.downCommand
                    viewModelDownCommand = viewModel.getDownCommand();
                    // read viewModel.shareCommand
                    viewModelShareCommand = viewModel.getShareCommand();
                }
            }

            // 0x1c0 adds the list bit 0x40, so a list change re-reads itemBinding along with the
            // list.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
            }

            // Each field block below uses 0x180 plus its own bit; here 0x181 = 0x100 + 0x80 + 0x1
            // for headUrl.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headUrl
                    viewModelHeadUrl = viewModel.getHeadUrl();
                }
                // Registers slot 0 on the current headUrl field, replacing any listener on a field
                // from an earlier view model; null clears the slot.
                updateRegistration(0, viewModelHeadUrl);
                // A null field or null view model leaves the avatar url null for setImageUri.
                if (viewModelHeadUrl != null) {
                    viewModelHeadUrlGet = viewModelHeadUrl.get();
                }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.getNickName();
                }
                updateRegistration(1, viewModelNickName);
                if (viewModelNickName != null) {
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }

            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }
                updateRegistration(2, viewModelTime);
                if (viewModelTime != null) {
                    viewModelTimeGet = viewModelTime.get();
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }

            // Example: isFollow fires, onChangeViewModelIsFollow sets 0x10, and the next pass sees
            // dirtyFlags 0x10. Since 0x10 & 0x190 is nonzero, only this block and the isSelect
            // call run, while 0x181, 0x182 and the other masks give 0.
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFollow
                    viewModelIsFollow = viewModel.isFollow();
                }
                updateRegistration(4, viewModelIsFollow);
                if (viewModelIsFollow != null) {
                    viewModelIsFollowGet = viewModelIsFollow.get();
                }
                // null reads as false
                viewModelIsFollowGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsFollowGet);
            }

            // followText drives the same button as isFollow but through its own bit 0x20, so the
            // label and the selected state update separately.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.followText
                    viewModelFollowText = viewModel.getFollowText();
                }
                updateRegistration(5, viewModelFollowText);
                if (viewModelFollowText != null) {
                    viewModelFollowTextGet = viewModelFollowText.get();
                }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.getObservableList();
                }
                // Only the listener is renewed here; the list itself is handed whole to setAdapter
                // below.
                updateRegistration(6, viewModelObservableList);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The avatar card and the follow, save, down and share buttons get the view model's
            // commands; with a null view model each receives null.
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.cvHead, viewModelHeadCommand, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView5, viewModelFollowCommand, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView8, viewModelSaveCommand, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView9, viewModelDownCommand, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView10, viewModelShareCommand, null);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            com.ms.mvvmpower.binding.viewadapter.ImageViewAdapter.setImageUri(this.mboundView2, viewModelHeadUrlGet, 0, 0, null);
        }
        // Name and time follow only their own bits plus 0x180, so a title change leaves them
        // untouched.
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // a followed shop shows the button selected (grey)
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.isSelect(this.mboundView5, viewModelIsFollowGetSafeUnbox);
        }
        // Same TextView as the follow click and selected state, but its text comes only from
        // followText.
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFollowTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // set on the first pass only; a new view model keeps it
            com.ms.mvvmpower.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView7, com.ms.mvvmpower.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        // Runs on a list change, a new view model or the first pass; a null view model passes a
        // null item binding and list.
        if ((dirtyFlags & 0x1c0L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headUrl
        flag 1 (0x2L): viewModel.nickName
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.isFollow
        flag 5 (0x20L): viewModel.followText
        flag 6 (0x40L): viewModel.observableList
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
