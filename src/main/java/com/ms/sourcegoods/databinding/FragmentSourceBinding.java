/*
 * Abstract binding for the fragment_source layout. It exposes the view pager and tab layout as
 * public fields and holds two bindable variables, a view model and a pager adapter, which the
 * getters return. The setters for those variables are left to the implementing class. The static
 * inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_source, and use DataBindingUtil's default component when none is passed.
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
import com.ms.sourcegoods.mvvm.ui.main.SourceViewModel;
import com.ms.sourcegoods.mvvm.ui.main.adapter.VP2BindingAdapter;

public abstract class FragmentSourceBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 sourceViewPager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Written only by the subclass setters; the getter returns it as is, so it is null until set.
   */
  @Bindable
  protected SourceViewModel mViewModel;

  @Bindable
  protected VP2BindingAdapter mAdapter;

  /**
   * The local field count is handed to ViewDataBinding to size the observable slots; the two views
   * arrive already mapped by the subclass.
   */
  protected FragmentSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 sourceViewPager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sourceViewPager = sourceViewPager;
    this.tabs = tabs;
  }

  public abstract void setViewModel(@Nullable SourceViewModel viewModel);

  @Nullable
  public SourceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable VP2BindingAdapter adapter);

  @Nullable
  public VP2BindingAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSourceBinding>inflateInternal(inflater, R.layout.fragment_source, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation for the parentless form, which inflates with a null parent and no
    // attachment, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSourceBinding>inflateInternal(inflater, R.layout.fragment_source, null, false, component);
  }

  public static FragmentSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from fragment_source.
    return (FragmentSourceBinding)bind(component, view, R.layout.fragment_source);
  }
}
