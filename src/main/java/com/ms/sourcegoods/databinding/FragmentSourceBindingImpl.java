/*
 * Binds the source fragment layout to a SourceViewModel in both directions. The view model's
 * suggestWords field is shown in the search text view, and edits in that view are written back
 * through an inverse-binding listener. The search and gallery layouts get click commands from the
 * view model. setViewModel and the registered suggestWords observable set bits in mDirtyFlags and
 * request a rebind, and executeBindings takes and clears those bits and reapplies only what they
 * cover.
 */
package com.ms.sourcegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.main.SourceViewModel;
import com.ms.sourcegoods.mvvm.ui.main.adapter.VP2BindingAdapter;

public class FragmentSourceBindingImpl extends FragmentSourceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tabs and sourceViewPager are found by id into slots 4 and 5; slots 0 to 3 hold the root,
        // search layout, search text view and gallery layout cast below.
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.sourceViewPager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout searchLayout;
    @NonNull
    private final android.widget.TextView searchEdit;
    @NonNull
    private final android.widget.LinearLayout galleryLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            // viewModel.suggestWords != null
            boolean viewModelSuggestWordsJavaLangObjectNull = false;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit)
            java.lang.String searchEditGetTextString = null;
            // viewModel.suggestWords
            androidx.databinding.ObservableField<java.lang.String> viewModelSuggestWords = null;
            // viewModel
            com.ms.sourcegoods.mvvm.ui.main.SourceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            searchEditGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // With no view model, or no suggestWords field on it, the typed text is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSuggestWords = viewModel.getSuggestWords();

                viewModelSuggestWordsJavaLangObjectNull = (viewModelSuggestWords) != (null);
                if (viewModelSuggestWordsJavaLangObjectNull) {




                    // Setting the field notifies its observers, and this binding is registered on
                    // slot 0, so the same text flows back through a 0x1 rebind.
                    viewModelSuggestWords.set(((java.lang.String) (searchEditGetTextString)));
                }
            }
        }
    };

    /**
     * Starts as -1 so everything is pending; 0x1 means suggestWords changed, 0x4 the view model
     * was replaced, and 0x8 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentSourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, matching the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchLayout = (android.widget.LinearLayout) bindings[1];
        this.searchLayout.setTag(null);
        this.searchEdit = (android.widget.TextView) bindings[2];
        this.searchEdit.setTag(null);
        this.galleryLayout = (android.widget.LinearLayout) bindings[3];
        this.galleryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet it lies inside 0xd, 0xc and 0x8, so commands, text and the
                // text watcher are all applied.
                mDirtyFlags = 0x8L;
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
        // Id 1 goes to setAdapter and id 5 to setViewModel; any other id returns false.
        if (1 == variableId) {
            setAdapter((VP2BindingAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((SourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable VP2BindingAdapter Adapter) {
        // Only stores the adapter; no flag, notification or rebind follows.
        this.mAdapter = Adapter;
    }

    public void setViewModel(@Nullable SourceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xc, so the commands and the text are re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the suggestWords field registered in executeBindings.
                return onChangeViewModelSuggestWords((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSuggestWords(androidx.databinding.ObservableField<java.lang.String> ViewModelSuggestWords, int fieldId) {
        // Only fieldId 0 marks suggestWords dirty; returning true reports the change as relevant.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change arriving mid-pass sets new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ms.mvvmpower.binding.command.BindingCommand viewModelGetOpenGallery = null;
        com.ms.sourcegoods.mvvm.ui.main.SourceViewModel viewModel = mViewModel;
        com.ms.mvvmpower.binding.command.BindingCommand viewModelSearchCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSuggestWords = null;
        java.lang.String viewModelSuggestWordsGet = null;

        // 0xd covers a suggestWords change, a new view model or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                // Commands are read only for 0x4 or 0x8. With 0x1 alone they stay null locally,
                // but the click block is skipped as well, so the listeners set earlier remain.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getOpenGallery()
                            viewModelGetOpenGallery = viewModel.getOpenGallery();
                            // read viewModel.searchCommand
                            viewModelSearchCommand = viewModel.getSearchCommand();
                        }
                }

                if (viewModel != null) {
                    // read viewModel.suggestWords
                    viewModelSuggestWords = viewModel.getSuggestWords();
                }
                // Re-points slot 0 at the current suggestWords field, or at null without a view
                // model.
                updateRegistration(0, viewModelSuggestWords);


                // get() may return null; that null is passed on to setText.
                if (viewModelSuggestWords != null) {
                    // read viewModel.suggestWords.get()
                    viewModelSuggestWordsGet = viewModelSuggestWords.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.searchLayout, viewModelSearchCommand, null);
            com.ms.mvvmpower.binding.viewadapter.ViewAdapter.onClickCommand(this.galleryLayout, viewModelGetOpenGallery, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelSuggestWordsGet);
        }
        // The watcher is installed only on full invalidation, so one listener is attached rather
        // than one per rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTextChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.suggestWords
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
