/*
 * Abstract data binding class for the recommend tab layout. Its inflate and bind entry points all
 * go through ViewDataBinding with the layout id fragment_recommend_tab.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;

/**
 * Binding for R.layout.fragment_recommend_tab. The layout has no variables and no views with ids.
 */
public abstract class FragmentRecommendTabBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots a subclass may register for change
   * tracking.
   */
  protected FragmentRecommendTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRecommendTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding subclass mapped to it.
    // attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<FragmentRecommendTabBinding>inflateInternal(inflater, R.layout.fragment_recommend_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach the new tree anywhere.
    return ViewDataBinding.<FragmentRecommendTabBinding>inflateInternal(inflater, R.layout.fragment_recommend_tab, null, false, component);
  }

  public static FragmentRecommendTabBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view if there is one; otherwise it builds one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_recommend_tab.
    return (FragmentRecommendTabBinding)bind(component, view, R.layout.fragment_recommend_tab);
  }
}
