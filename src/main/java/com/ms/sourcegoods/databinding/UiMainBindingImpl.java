/*
 * Binds ui_main to a MainViewModel by copying three tab drawables and one shared click command
 * from the model onto the tab views. The constructor maps the layout's views into an array, passes
 * them to the parent and calls invalidateAll to schedule the first pass. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock and, if either bit is set, reads the model and pushes
 * its values to the views.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;

public class UiMainBindingImpl extends UiMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor takes slots 0 to 6 from tagged views in the 11-slot array. These id-only
        // views, which have no expression, fill slots 7 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_main_content, 7);
        sViewsWithIds.put(R.id.tv_tab_1, 8);
        sViewsWithIds.put(R.id.tv_tab_2, 9);
        sViewsWithIds.put(R.id.tv_tab_4, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the array that mapBindings fills: one slot for each view index read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UiMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local fields because no observable field is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The tags were needed only to find the views in mapBindings. Clearing them leaves the
        // views' tags free.
        this.ivTabFind.setTag(null);
        this.ivTabHome.setTag(null);
        this.ivTabMine.setTag(null);
        this.llTabFind.setTag(null);
        this.llTabHome.setTag(null);
        this.llTabMine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the full-rebind bit, and executeBindings treats
                // it like a model change because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, including the 0x2 left by the
            // constructor's invalidateAll before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for viewModel, the same id passed to notifyPropertyChanged. Any
        // other id leaves the binding unchanged and returns false.
        if (5 == variableId) {
            setViewModel((com.ms.sourcegoods.mvvm.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so that a pending full-rebind bit is kept.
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
        // Reading and clearing happen in one locked step. A change made while the views update
        // sets new bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable findImage = null;
        com.ms.mvvmpower.binding.command.BindingCommand2<android.view.View> commonClickCommand = null;
        android.graphics.drawable.Drawable meImage = null;
        android.graphics.drawable.Drawable homeImage = null;
        com.ms.sourcegoods.mvvm.ui.main.MainViewModel viewModel = mViewModel;

        // Example: on a fresh binding after setViewModel, dirtyFlags is 0x2 | 0x1 = 0x3, which is
        // nonzero under the mask, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four locals stay null and are pushed to the views as null.
                if (viewModel != null) {
                    // read viewModel.FindImage
                    findImage = viewModel.getFindImage();
                    // read viewModel.CommonClickCommand
                    commonClickCommand = viewModel.getCommonClickCommand();
                    // read viewModel.MeImage
                    meImage = viewModel.getMeImage();
                    // read viewModel.HomeImage
                    homeImage = viewModel.getHomeImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTabFind, findImage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTabHome, homeImage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTabMine, meImage);
            // The same command object from the model is attached to all three tab containers.
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.llTabFind, commonClickCommand, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.llTabHome, commonClickCommand, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.llTabMine, commonClickCommand, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
