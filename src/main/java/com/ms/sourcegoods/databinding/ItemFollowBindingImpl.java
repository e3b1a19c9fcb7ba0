/*
 * Keeps the five views of one followed-shop row in step with a FollowItem and its five observable
 * fields. A setter or a field listener ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the values whose
 * bits are set, and pushes them into the views. Each observable is tracked through local field
 * slots 0 to 4 and is re-registered every time its value is reread, so swapping the view model
 * moves the listeners to the new fields.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One followed shop: avatar, name, description and the follow button. Dirty bits: 0x1 headImgUrl,
 * 0x2 username, 0x4 des, 0x8 isFollow, 0x10 followText, 0x20 the view model, 0x40 the first full
 * pass.
 */
public class ItemFollowBindingImpl extends ItemFollowBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 5 tagged views, indices 0 to 4,
        // which the private constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the five cases of onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is captured, so the tag used to find it does
        // not stay on the live view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then queues the first full
        // pass with bit 0x40.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, so the initial all-ones value of
                // mDirtyFlags is dropped here. 0x40 alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the first-pass bit, counts as a pending update.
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
            setViewModel((com.ms.sourcegoods.mvvm.ui.mine.FollowItem) variable);
        }
        else {
            // Any other variable id is declined, so the caller can tell that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.mine.FollowItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every mask in executeBindings. A new view model, even a null
            // one, therefore rereads and re-registers all five fields and both commands.
            mDirtyFlags |= 0x20L;
        }
        // Listeners on this binding hear of the viewModel property (id 5) before the rebind is
        // scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes; localFieldId is the slot given to
        // updateRegistration, so slot 3, for example, is isFollow. Returning true makes the
        // library request a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFollow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFollowText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeadImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadImgUrl, int fieldId) {
        // fieldId 0 means the field itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id leaves the flags untouched, so nothing is redrawn.
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        // fieldId 0 means the field itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDes(androidx.databinding.ObservableField<java.lang.String> ViewModelDes, int fieldId) {
        // fieldId 0 means the field itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFollow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFollow, int fieldId) {
        // fieldId 0 means the field itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowText(androidx.databinding.ObservableField<java.lang.String> ViewModelFollowText, int fieldId) {
        // fieldId 0 means the field itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed inside the lock. A change that lands while the views
            // are being updated then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local. Every value below starts as null or false, so
        // a missing view model or field binds null text, an unselected button and null commands.
        com.ms.sourcegoods.mvvm.ui.mine.FollowItem viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadImgUrl = null;
        java.lang.String viewModelHeadImgUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        java.lang.String viewModelUsernameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDes = null;
        java.lang.String viewModelDesGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFollow = null;
        java.lang.Boolean viewModelIsFollowGet = null;
        boolean viewModelIsFollowGetSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFollowText = null;
        java.lang.String viewModelFollowTextGet = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelItemClick = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelFollowCommand = null;

        // 0x7f covers all seven bits. If none is set, nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The two commands depend only on the view model object, so only 0x20 (new view model)
            // or 0x40 (first pass) rereads them; 0x60 = 0x20 | 0x40.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.getItemClick();
                    // read viewModel.followCommand
                    viewModelFollowCommand = viewModel.getFollowCommand();
                }
            }

            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headImgUrl
                    viewModelHeadImgUrl = viewModel.getHeadImgUrl();
                }
                // Registering is needed even when the field is null. It drops the listener from a
                // replaced view model's field, so that field's later changes no longer dirty this
                // row.
                updateRegistration(0, viewModelHeadImgUrl);
                if (viewModelHeadImgUrl != null) {
                    viewModelHeadImgUrlGet = viewModelHeadImgUrl.get();
                }
            }

            // Worked case: only username changes, so only bit 0x2 is set. 0x7f and 0x62 =
            // 0x40|0x20|0x2 match, but 0x60, 0x61, 0x64, 0x68 and 0x70 do not. So only username is
            // reread, and only mboundView2's text is set.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
                updateRegistration(1, viewModelUsername);
                if (viewModelUsername != null) {
                    viewModelUsernameGet = viewModelUsername.get();
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.des
                    viewModelDes = viewModel.getDes();
                }
                updateRegistration(2, viewModelDes);
                if (viewModelDes != null) {
                    viewModelDesGet = viewModelDes.get();
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFollow
                    viewModelIsFollow = viewModel.isFollow();
                }
                updateRegistration(3, viewModelIsFollow);
                if (viewModelIsFollow != null) {
                    viewModelIsFollowGet = viewModelIsFollow.get();
                }
                // null reads as false
                viewModelIsFollowGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsFollowGet);
            }

            // followText and isFollow use separate bits, so a text change alone (0x10) rewrites
            // the button label without touching its selected state.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.followText
                    viewModelFollowText = viewModel.getFollowText();
                }
                updateRegistration(4, viewModelFollowText);
                if (viewModelFollowText != null) {
                    viewModelFollowTextGet = viewModelFollowText.get();
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Both click commands are rebound together: the whole row (mboundView0) and the follow
            // button (mboundView4) each get their own command, which may be null.
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView4, viewModelFollowCommand, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Each view update below repeats its read mask, so a view is written only when the
            // values it shows were reread in this pass.
            com.ms.mvvmpower.binding.viewadapter.ImageViewAdapter.setImageUri(this.mboundView1, viewModelHeadImgUrlGet, 0, 0, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUsernameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDesGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // a followed shop shows the button selected (grey)
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.isSelect(this.mboundView4, viewModelIsFollowGetSafeUnbox);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // mboundView4 gets two bindings, each under its own bit: its selected state from
            // isFollow above and its label here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFollowTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headImgUrl
        flag 1 (0x2L): viewModel.username
        flag 2 (0x4L): viewModel.des
        flag 3 (0x8L): viewModel.isFollow
        flag 4 (0x10L): viewModel.followText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
