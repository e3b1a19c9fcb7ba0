/*
 * Base binding for the user item layout item_mine_users, holding a MineUserViewModel and offering
 * static ways to inflate or bind that layout. It exposes no view fields, so the subclass keeps its
 * view references private. Every overload funnels into ViewDataBinding's inflateInternal or bind
 * with R.layout.item_mine_users, and the shorter ones supply DataBindingUtil's default component.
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
import com.ms.sourcegoods.mvvm.ui.main.MineUserViewModel;

public abstract class ItemMineUsersBinding extends ViewDataBinding {
  /**
   * Set only through the abstract setViewModel; getViewModel hands back this reference, possibly
   * null.
   */
  @Bindable
  protected MineUserViewModel mViewModel;

  /**
   * Takes no view arguments because this class exposes no views.
   */
  protected ItemMineUsersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MineUserViewModel viewModel);

  @Nullable
  public MineUserViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller attaches the row
   * itself.
   */
  @NonNull
  public static ItemMineUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMineUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineUsersBinding>inflateInternal(inflater, R.layout.item_mine_users, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout attributes on the root that need one are not applied.
   */
  @NonNull
  public static ItemMineUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMineUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineUsersBinding>inflateInternal(inflater, R.layout.item_mine_users, null, false, component);
  }

  /**
   * The cast assumes view is the root of an item_mine_users layout.
   */
  public static ItemMineUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMineUsersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineUsersBinding)bind(component, view, R.layout.item_mine_users);
  }
}
