/*
 * Keeps the Mine tab's views in step with a MineViewModel. It tracks which inputs changed in a bit
 * mask and redraws only the views those inputs feed. The constructor finds the views in the
 * inflated tree, clears their binding tags and schedules a full first pass. setViewModel and the
 * observable-change handlers set bits under the object's lock and request a rebind.
 * executeBindings then takes and clears the mask, reads the view model once per affected group,
 * re-registers listeners on the observable fields and list, and pushes values to the avatar, the
 * texts, the click commands and the shop grid.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;

/**
 * Binding for the Mine tab: the profile card (avatar, nickname, ID), the four entries, the
 * settle-in banner and the grid of new shops. Dirty bits: 0x1 headImage, 0x2 nickname, 0x4 desc,
 * 0x8 observableList, 0x10 the view model, 0x20 the first full pass.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * There are no included layouts, so no other binding class is nested in this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression are found by id, after the tagged slots.
        sViewsWithIds = new SparseIntArray();
        // cvImg has no binding expression, so mapBindings stores it by its id in slot 10, the slot
        // after the tagged views 0 to 9.
        sViewsWithIds.put(R.id.cvImg, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an 11-slot array: tagged views sit at their
        // tag number and cvImg at its id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: headImage, nickname, desc and observableList. Slot
        // 8 becomes flickerFl and slot 2 tvName, both held by the parent; slot 10 is the CardView.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the binding tags once mapping is done leaves each view's tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.flickerFl.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so later bind calls on it return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the first-pass bit is set, but every group mask below includes 0x20, so the
                // first executeBindings redraws everything. This also replaces the all-ones
                // starting value of mDirtyFlags before any pass runs.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a view model swap, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 5, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.ms.sourcegoods.mvvm.ui.main.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.main.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every group mask, so a new view model, or null, makes each view reread
            // its value.
            mDirtyFlags |= 0x10L;
        }
        // Lets anyone who observes this binding's viewModel property hear of the swap.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 headImage, 1
        // nickname, 2 desc, 3 observableList. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeadImage(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadImage, int fieldId) {
        // fieldId 0 means the field itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        // fieldId 0 means the field itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        // fieldId 0 means the field itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableArrayList ViewModelObservableList, int fieldId) {
        // fieldId 0 means the list itself reported a change.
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
        // The mask is copied and cleared in one locked step. A change that arrives during this
        // pass therefore sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ms.sourcegoods.mvvm.ui.main.MineViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadImage = null;
        java.lang.String viewModelHeadImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        java.lang.String viewModelNicknameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        java.lang.String viewModelDescGet = null;
        androidx.databinding.ObservableArrayList viewModelObservableList = null;
        int viewModelHomeImage = 0;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelCollectCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelBrowseCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelFollowCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelSettingCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelBannerCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        // 0x3f covers all six bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // homeImage is read whenever the headImage group runs, because one adapter call below
            // takes both values. For example, a headImage change alone (0x1) still rereads
            // homeImage.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.homeImage
                    viewModelHomeImage = viewModel.getHomeImage();
                }
            }

            // The commands are plain values, not observables, so only a view model swap or the
            // first pass (0x30) refreshes them.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.collectCommand
                    viewModelCollectCommand = viewModel.getCollectCommand();
                    // read viewModel.browseCommand
                    viewModelBrowseCommand = viewModel.getBrowseCommand();
                    // read viewModel.followCommand
                    viewModelFollowCommand = viewModel.getFollowCommand();
                    // read viewModel.settingCommand
                    viewModelSettingCommand = viewModel.getSettingCommand();
                    // read viewModel.bannerCommand
                    viewModelBannerCommand = viewModel.getBannerCommand();
                }
            }

            // itemBinding is in the 0x38 group with the list because both feed the single
            // setAdapter call.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headImage
                    viewModelHeadImage = viewModel.getHeadImage();
                }
                // Moves slot 0's listener from the old field to the new one, or drops it when the
                // field or view model is null, so later changes to the field reach onFieldChange.
                updateRegistration(0, viewModelHeadImage);
                if (viewModelHeadImage != null) {
                    viewModelHeadImageGet = viewModelHeadImage.get();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getNickname();
                }
                updateRegistration(1, viewModelNickname);
                if (viewModelNickname != null) {
                    viewModelNicknameGet = viewModelNickname.get();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.desc
                    viewModelDesc = viewModel.getDesc();
                }
                updateRegistration(2, viewModelDesc);
                if (viewModelDesc != null) {
                    viewModelDescGet = viewModelDesc.get();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.getObservableList();
                }
                // The list is only registered here, not read; the adapter below is given the list
                // object itself.
                updateRegistration(3, viewModelObservableList);
            }
        }
        // Runs for a headImage change, a view model swap or the first pass.
        if ((dirtyFlags & 0x31L) != 0) {
            // homeImage is the placeholder shown until the avatar loads, or instead of an empty one
            com.ms.mvvmpower.binding.viewadapter.ImageViewAdapter.setImageUri(this.mboundView1, viewModelHeadImageGet, viewModelHomeImage, 0, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDescGet);
        }
        // With a null view model each command is null and is passed to the click adapter as is.
        if ((dirtyFlags & 0x30L) != 0) {
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView4, viewModelCollectCommand, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView5, viewModelBrowseCommand, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView6, viewModelFollowCommand, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView7, viewModelSettingCommand, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.flickerFl, viewModelBannerCommand, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // set on the first pass only; a new view model keeps it
            com.ms.mvvmpower.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView9, com.ms.mvvmpower.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Runs when the list, the view model or the first pass changed. On the first pass the
            // grid layout manager set just above is already in place before the adapter arrives.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView9, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headImage
        flag 1 (0x2L): viewModel.nickname
        flag 2 (0x4L): viewModel.desc
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
