/*
 * Declares the typed binding for the fragment_find_source layout: it exposes the tab strip and
 * pager views and holds a CircleSourceViewModel, while a subclass supplies setViewModel and the
 * refresh logic. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.main.circle.CircleSourceViewModel;

public abstract class FragmentFindSourceBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 findViewPager;
    @NonNull
    public final TabLayout tabs;
    @Bindable
    protected CircleSourceViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass may register; the two views
     * are taken from the already-mapped layout.
     */
    protected FragmentFindSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ViewPager2 findViewPager, TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.findViewPager = findViewPager;
        this.tabs = tabs;
    }

    public abstract void setViewModel(@Nullable CircleSourceViewModel viewModel);

    @Nullable
    public CircleSourceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates fragment_find_source under root with the default binding component; attachToRoot
     * decides whether the new view is added to root.
     */
    @NonNull
    public static FragmentFindSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFindSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentFindSourceBinding>inflateInternal(inflater, R.layout.fragment_find_source, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFindSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFindSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must place the root view
        // itself.
        return ViewDataBinding.<FragmentFindSourceBinding>inflateInternal(inflater, R.layout.fragment_find_source, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentFindSourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFindSourceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_find_source; the cast relies on the view
        // coming from that layout.
        return (FragmentFindSourceBinding)bind(bindingComponent, view, R.layout.fragment_find_source);
    }
}
