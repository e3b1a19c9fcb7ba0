/*
 * Base binding for the search flow layout item_search_flow, storing a SearchFlowItem and giving
 * static helpers that inflate or bind that layout. No views are exposed, so the subclass holds
 * them privately. All overloads end in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_search_flow, and the shorter ones fill in DataBindingUtil's default component.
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
import com.ms.sourcegoods.mvvm.ui.search.SearchFlowItem;

public abstract class ItemSearchFlowBinding extends ViewDataBinding {
  /**
   * Set only through the abstract setViewModel; getViewModel returns this reference, possibly
   * null.
   */
  @Bindable
  protected SearchFlowItem mViewModel;

  /**
   * Takes no view arguments because this class exposes no views.
   */
  protected ItemSearchFlowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SearchFlowItem viewModel);

  @Nullable
  public SearchFlowItem getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and is not given the new view.
   */
  @NonNull
  public static ItemSearchFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemSearchFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchFlowBinding>inflateInternal(inflater, R.layout.item_search_flow, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout attributes on the root that need one are not applied.
   */
  @NonNull
  public static ItemSearchFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemSearchFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchFlowBinding>inflateInternal(inflater, R.layout.item_search_flow, null, false, component);
  }

  /**
   * The cast assumes view is the root of an item_search_flow layout.
   */
  public static ItemSearchFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemSearchFlowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchFlowBinding)bind(component, view, R.layout.item_search_flow);
  }
}
