/*
 * Binds a layout whose single view is a CustomBanner to a SourceBannerViewModel. setViewModel,
 * invalidateAll and the two observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits, reads just the view-model values that depend on
 * them, and pushes them to the banner through the BannerViewAdapter and ViewAdapter static
 * methods. Bit 0x1 marks a bannerData change, 0x2 a bannerVisibleList change, 0x4 a new view model
 * and 0x8 a full refresh.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBannerBindingImpl extends LayoutBannerBinding  {

    /**
     * Both are null because the layout has no included layouts and no views located by id alone,
     * so mapBindings finds the banner by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array, and slot 0 is the banner root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can watch: local field 0 is bannerData
        // and local field 1 is bannerVisibleList.
        super(bindingComponent, root, 2
            , (com.ms.mvvmpower.base.banner.CustomBanner) bindings[0]
            );
        // Clears the tag mapBindings used to find the banner; setRootTag then marks the root with
        // this binding, and invalidateAll queues the first full bind.
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone selects every block in
                // executeBindings, including the one-time indicator setup, so older bits add
                // nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no nested bindings, so only this binding's own dirty bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false so the caller knows nothing was set.
        if (5 == variableId) {
            setViewModel((com.ms.sourcegoods.mvvm.ui.main.home.SourceBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ms.sourcegoods.mvvm.ui.main.home.SourceBannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects every value read from the view model (margin, data, width,
            // visibility, click) but not the 0x8-only indicator setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; a true result
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBannerData((androidx.databinding.ObservableArrayList<com.ms.mvvmpower.binding.viewadapter.IBannerData>) object, fieldId);
            case 1 :
                return onChangeViewModelBannerVisibleList((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBannerData(androidx.databinding.ObservableArrayList<com.ms.mvvmpower.binding.viewadapter.IBannerData> ViewModelBannerData, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerVisibleList(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBannerVisibleList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving mid-bind sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBannerVisibleListGet = false;
        com.ms.sourcegoods.mvvm.ui.main.home.SourceBannerViewModel viewModel = mViewModel;
        int viewModelPageMargin = 0;
        androidx.databinding.ObservableArrayList<com.ms.mvvmpower.binding.viewadapter.IBannerData> viewModelBannerData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBannerVisibleList = null;
        int viewModelItemWidth = 0;
        com.ms.mvvmpower.binding.command.BindingCommand2<com.ms.mvvmpower.binding.viewadapter.IBannerData> viewModelBannerClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. Example: if only the bannerData list changes (0x1), this block
            // re-reads margin, data and width, the 0xe and 0xc blocks are skipped, and only
            // setBanner runs below.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageMargin
                    viewModelPageMargin = viewModel.getPageMargin();
                    // read viewModel.bannerData
                    viewModelBannerData = viewModel.getBannerData();
                    // read viewModel.itemWidth
                    viewModelItemWidth = viewModel.getItemWidth();
                }
                // Registers the list as local field 0, replacing any earlier list; with no view
                // model it is null and no list is watched.
                updateRegistration(0, viewModelBannerData);
            }

                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bannerVisibleList
                            viewModelBannerVisibleList = viewModel.getBannerVisibleList();
                        }
                        updateRegistration(1, viewModelBannerVisibleList);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bannerVisibleList.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBannerVisibleListGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBannerVisibleList != null ? viewModelBannerVisibleList.get() : null);
                }
                if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.bannerClick
                            viewModelBannerClick = viewModel.getBannerClick();
                        }
                }
        }
        // Only invalidateAll sets 0x8, so the rectangle indicator is installed on the first bind
        // and after a full refresh, not on view-model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ms.mvvmpower.binding.viewadapter.banner.BannerViewAdapter.setIndicatorManager(this.banner, com.ms.mvvmpower.binding.viewadapter.banner.IndicatorManagers.rectangle());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.isVisible(this.banner, androidxDatabindingViewDataBindingSafeUnboxViewModelBannerVisibleListGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.ms.mvvmpower.binding.viewadapter.banner.BannerViewAdapter.clickBanner(this.banner, viewModelBannerClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The two null arguments are passed as they are; with no view model the data is null
            // and width and margin are 0.
            com.ms.mvvmpower.binding.viewadapter.banner.BannerViewAdapter.setBanner(this.banner, viewModelBannerData, null, null, viewModelItemWidth, viewModelPageMargin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
