/*
 * Keeps one recommend card's views in step with its SourceRecommendRvViewModel through a dirty-bit
 * mask. A new view model, or a change reported by one of four observed string fields, ORs a bit
 * into the mask and asks for a rebind. executeBindings takes and clears the mask under the lock,
 * re-reads only the values whose bits are set, and moves listeners onto the current fields. It
 * then sets the card's click, two images and two texts. Every mask contains the view-model bit and
 * the first-pass bit, so either one refreshes the whole card.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One shop card of the recommend tab: first photo, avatar, name and description; a tap opens the
 * shop. Dirty bits: 0x1 username, 0x2 des, 0x4 imgUrl, 0x8 headImgUrl, 0x10 the view model,
 * 0x20 the first full pass.
 */
public class ItemSourceRecommendBindingImpl extends ItemSourceRecommendBinding {

    /**
     * Both tables are null: there are no included layouts and no views found by id, so mapBindings
     * locates the five views by their binding tags.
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
     * The photo, fed from imgUrl.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The avatar, fed from headImgUrl.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * The shop name, fed from username.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The description, fed from des.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemSourceRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of mapped views, the root plus four, which matches the indexes read in
        // the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSourceRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: username is id 0, des is 1, imgUrl is 2 and headImgUrl is 3.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's lookup tag is cleared once the view is mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links this binding to the root view, so a later bind on that view returns this instance.
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones start mask with the first-pass
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 is enough, because every block in executeBindings tests a mask
                // that contains it.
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
            setViewModel((com.ms.sourcegoods.mvvm.ui.main.home.SourceRecommendRvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.main.home.SourceRecommendRvViewModel ViewModel) {
        // The view model is stored before the bit is set, so the next pass reads the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 opens every block, so all four fields and the click command are read again
            // from the new view model.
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
                return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeadImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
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
    private boolean onChangeViewModelDes(androidx.databinding.ObservableField<java.lang.String> ViewModelDes, int fieldId) {
        // fieldId 0 means the field itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        // fieldId 0 means the field itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadImgUrl, int fieldId) {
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
        // Taking and clearing the mask under the lock means a change reported during the pass sets
        // new bits and is handled by a later pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read into a local once, so the whole pass uses one view model.
        com.ms.sourcegoods.mvvm.ui.main.home.SourceRecommendRvViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        java.lang.String viewModelUsernameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDes = null;
        java.lang.String viewModelDesGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        java.lang.String viewModelImgUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadImgUrl = null;
        java.lang.String viewModelHeadImgUrlGet = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelItemClick = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // itemClick is not observed, so it is re-read only for a new view model or on the
            // first pass. A command swapped inside the same view model is not picked up.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.getItemClick();
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
                // The listener moves from the old username field to the current one, or is dropped
                // when the field or view model is null.
                updateRegistration(0, viewModelUsername);
                if (viewModelUsername != null) {
                    viewModelUsernameGet = viewModelUsername.get();
                }
            }

            // For example, a change of des alone gives dirtyFlags 0x2. Only the 0x32 blocks run,
            // so just the description text is set.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.des
                    viewModelDes = viewModel.getDes();
                }
                updateRegistration(1, viewModelDes);
                if (viewModelDes != null) {
                    viewModelDesGet = viewModelDes.get();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imgUrl
                    viewModelImgUrl = viewModel.getImgUrl();
                }
                // The listener moves to the current imgUrl field, or is dropped when the field or
                // view model is null, so only the live field sets bit 0x4.
                updateRegistration(2, viewModelImgUrl);
                if (viewModelImgUrl != null) {
                    viewModelImgUrlGet = viewModelImgUrl.get();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headImgUrl
                    viewModelHeadImgUrl = viewModel.getHeadImgUrl();
                }
                // The listener moves to the current headImgUrl field, or is dropped when the field
                // or view model is null, so only the live field sets bit 0x8.
                updateRegistration(3, viewModelHeadImgUrl);
                if (viewModelHeadImgUrl != null) {
                    viewModelHeadImgUrlGet = viewModelHeadImgUrl.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The whole card takes the tap. A null view model passes a null command.
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The photo view follows imgUrl; a null view model or field passes a null url.
            com.ms.mvvmpower.binding.viewadapter.ImageViewAdapter.setImageUri(this.mboundView1, viewModelImgUrlGet, 0, 0, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The avatar view follows headImgUrl. It has its own bit, so the two images refresh
            // independently.
            com.ms.mvvmpower.binding.viewadapter.ImageViewAdapter.setImageUri(this.mboundView2, viewModelHeadImgUrlGet, 0, 0, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUsernameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null view model or field sets null text on the description view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.username
        flag 1 (0x2L): viewModel.des
        flag 2 (0x4L): viewModel.imgUrl
        flag 3 (0x8L): viewModel.headImgUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
