/*
 * Base type for the search-result binding. It exposes the two id-carrying views, flContent and
 * refreshLayout, as public fields and holds the SearchResultViewModel, with static inflate and
 * bind entry points for R.layout.fragment_search_result. Overloads without a component fill in
 * DataBindingUtil's default before reaching inflateInternal or the component-taking bind.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.search.SearchResultViewModel;
import com.ms.sourcegoods.mvvm.view.AppRefreshView;

/**
 * Binding for R.layout.fragment_search_result: the result list inside refreshLayout, and
 * flContent for the loading and empty views.
 */
public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the views the subclass found, so callers use it directly
   * without a view lookup.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppRefreshView refreshLayout;

  /**
   * Null until the subclass's setViewModel stores a view model; getViewModel returns it as is.
   */
  @Bindable
  protected SearchResultViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observables the subclass can register; the two views
   * arrive already cast.
   */
  protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, AppRefreshView refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable SearchResultViewModel viewModel);

  @Nullable
  public SearchResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Behaves like LayoutInflater.inflate with the same parent and attach flag.
   */
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root is neither attached nor given layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  public static FragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_search_result.
    return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
  }
}
