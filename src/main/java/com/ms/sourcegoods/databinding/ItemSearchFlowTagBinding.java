/*
 * Base binding for the search tag layout item_search_flow_tag, keeping a SearchFlowTag and
 * offering static helpers that inflate or bind that layout. It exposes no view fields, so any view
 * references belong to a subclass. The three-argument and one-argument inflate overloads and the
 * one-argument bind pass DataBindingUtil's default component on to the deprecated Object-typed
 * overloads, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.item_search_flow_tag.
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

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.search.SearchFlowTag;

public abstract class ItemSearchFlowTagBinding extends ViewDataBinding {
  /**
   * Set only through the abstract setViewModel; getViewModel returns this reference, possibly
   * null.
   */
  @Bindable
  protected SearchFlowTag mViewModel;

  /**
   * Takes no view arguments because this class exposes no views.
   */
  protected ItemSearchFlowTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SearchFlowTag viewModel);

  @Nullable
  public SearchFlowTag getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and is not given the new view.
   */
  @NonNull
  public static ItemSearchFlowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemSearchFlowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchFlowTagBinding>inflateInternal(inflater, R.layout.item_search_flow_tag, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout attributes on the root that need one are not applied.
   */
  @NonNull
  public static ItemSearchFlowTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemSearchFlowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchFlowTagBinding>inflateInternal(inflater, R.layout.item_search_flow_tag, null, false, component);
  }

  /**
   * The cast assumes view is the root of an item_search_flow_tag layout.
   */
  public static ItemSearchFlowTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemSearchFlowTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchFlowTagBinding)bind(component, view, R.layout.item_search_flow_tag);
  }
}
