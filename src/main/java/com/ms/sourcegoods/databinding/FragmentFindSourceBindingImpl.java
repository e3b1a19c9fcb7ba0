/*
 * Connects the fragment_find_source layout to a CircleSourceViewModel: two container views become
 * click targets for the model's search and open-gallery commands, while the tab strip and pager
 * are only handed to the base class. No observable fields are watched, so a refresh is triggered
 * only by setViewModel (bit 0x1) or invalidateAll (bit 0x2). executeBindings takes either through
 * mask 0x3 and rewires both click handlers.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.main.circle.CircleSourceViewModel;

public class FragmentFindSourceBindingImpl extends FragmentFindSourceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The tab strip and pager are found by their view ids and placed in slots 3 and 4; slots 0
        // to 2 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.findViewPager, 4);
    }

    public FragmentFindSourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: three tagged layouts plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFindSourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, and bindings[4] and bindings[3] are passed as findViewPager and
        // tabs, in the order the base constructor takes them.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit; the constructor calls this so
                // the first pass binds both click handlers.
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
        // Only id 5 is accepted as the view model; every other id returns false.
        if (5 == variableId) {
            setViewModel((CircleSourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CircleSourceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, and notifyPropertyChanged(5) tells observers of
            // this binding that the model property changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are ever registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setViewModel call during the pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ms.mvvmpower.binding.command.BindingCommand viewModelSearchCommand = null;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelOpenGallery = null;
        // viewModel
        CircleSourceViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both commands stay null and are passed as null to the click
            // adapter.
            if (viewModel != null) {
                // read viewModel.searchCommand
                viewModelSearchCommand = viewModel.getSearchCommand();
                // read viewModel.openGallery
                viewModelOpenGallery = viewModel.getOpenGallery();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView1, viewModelSearchCommand, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView2, viewModelOpenGallery, null);
        }
    }
}
