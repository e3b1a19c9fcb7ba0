/*
 * Keeps one shop row's views in step with its SourceRvViewModel through a dirty-bit mask. Setting
 * the view model, or a change reported by one of its three observed fields, ORs a bit into the
 * mask and asks for a rebind. executeBindings then takes and clears the mask under the lock,
 * re-reads only the values whose bits are set, and moves listeners onto the current observed
 * fields. It then pushes the results into the row, avatar, name and album views. Every read mask
 * contains both the view-model bit and the first-pass bit, so either one refreshes every view
 * except the layout manager, which only the first pass sets.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One shop of a category tab: avatar, name and the album strip; a tap opens the shop. Dirty bits:
 * 0x1 username, 0x2 imgUrl, 0x4 observableList, 0x8 the view model, 0x10 the first full pass.
 */
public class ItemSourceBindingImpl extends ItemSourceBinding {

    /**
     * Both tables are null: the layout includes no other layouts, and no view is looked up by id,
     * so mapBindings finds the four views by their binding tags alone.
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
     * The avatar image, fed from imgUrl.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The shop name, fed from username.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The album strip. It receives its layout manager once and the album adapter whenever the list
     * or the view model changes.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public ItemSourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views mapped out of the layout, the root plus three children, and it
        // matches the array indexes read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: username is id 0, imgUrl is id 1 and
        // observableList is id 2. These are the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's lookup tag is cleared once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        // Links this binding to the root view, so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the all-ones start value is replaced by the
        // first-pass bit before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not OR-ed, because 0x10 alone already opens every block in
                // executeBindings, including the layout-manager one.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 5 is accepted. Any other id returns false, which tells the caller this layout
        // has no such variable.
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.ms.sourcegoods.mvvm.ui.main.home.SourceRvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.main.home.SourceRvViewModel ViewModel) {
        // The view model is stored before the bit is set, so the pass that follows reads the new
        // one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read everything from the new view model, including
            // the click command, which no field change re-reads.
            mDirtyFlags |= 0x8L;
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
                return onChangeViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableArrayList) object, fieldId);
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
    private boolean onChangeViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        // fieldId 0 means the field itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableArrayList ViewModelObservableList, int fieldId) {
        // fieldId 0 means the list itself reported a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask in one locked step means a change reported while the views
        // are being updated sets fresh bits and earns another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read into a local once, so a whole pass works from a single view
        // model.
        com.ms.sourcegoods.mvvm.ui.main.home.SourceRvViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        java.lang.String viewModelUsernameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        java.lang.String viewModelImgUrlGet = null;
        androidx.databinding.ObservableArrayList viewModelObservableList = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelItemClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelAlbumItemBinding = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // itemClick is a plain getter with no observed field, so it is read only for a new
            // view model or on the first pass. Swapping the command inside the same view model
            // does not reach the row.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.getItemClick();
                }
            }

            // The item binding is read under the list's mask, so setAdapter always receives both
            // from the same pass.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.albumItemBinding
                    viewModelAlbumItemBinding = viewModel.getAlbumItemBinding();
                }
            }

            // For example, a username change alone gives dirtyFlags 0x1. Only the 0x19 blocks run,
            // so the name text is set and the avatar, click and album stay untouched.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
                // The listener moves from the old username field to the current one, or is dropped
                // when the view model or field is null, so only the live field can set bit 0x1.
                updateRegistration(0, viewModelUsername);
                if (viewModelUsername != null) {
                    viewModelUsernameGet = viewModelUsername.get();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.imgUrl
                    viewModelImgUrl = viewModel.getImgUrl();
                }
                // The listener follows the current imgUrl field in the same way, so only it can
                // set bit 0x2.
                updateRegistration(1, viewModelImgUrl);
                if (viewModelImgUrl != null) {
                    viewModelImgUrlGet = viewModelImgUrl.get();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.getObservableList();
                }
                // The listener is registered on the list object itself, so a change the list
                // reports sets bit 0x4.
                updateRegistration(2, viewModelObservableList);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Rebinds the tap on the whole row to the current itemClick. With a null view model
            // the command passed is null.
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs when imgUrl changes, for a new view model, or on the first pass. A null view
            // model or field passes a null url.
            com.ms.mvvmpower.binding.viewadapter.ImageViewAdapter.setImageUri(this.mboundView1, viewModelImgUrlGet, 0, 0, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUsernameGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // set on the first pass only; a new view model keeps it
            com.ms.mvvmpower.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView3, com.ms.mvvmpower.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs for a new view model, on the first pass, or when the observed list reports a
            // change. A list change therefore hands the same list and item binding to setAdapter
            // again.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelAlbumItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.username
        flag 1 (0x2L): viewModel.imgUrl
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
