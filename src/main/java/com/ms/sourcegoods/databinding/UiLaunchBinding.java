/*
 * Declares the binding contract for the ui_launch layout: two views exposed by id, a
 * LaunchViewModel slot named launchModel, and static factories. Each inflate overload ends in
 * inflateInternal with R.layout.ui_launch, and each bind overload ends in the base bind with the
 * same id. The object returned is the subclass registered for that layout. Overloads without a
 * component use DataBindingUtil's default component. setLaunchModel is abstract so the subclass
 * decides how a new model marks its views for rebinding.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.launch.LaunchViewModel;

/**
 * Binding for R.layout.ui_launch: the splash ad in ivLoader over the logo card ivLogo.
 */
public abstract class UiLaunchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoader;

  @NonNull
  public final CardView ivLogo;

  /**
   * Null until setLaunchModel runs; getLaunchModel returns whatever was last set.
   */
  @Bindable
  protected LaunchViewModel mLaunchModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; both views come from the
   * subclass's mapping of the inflated tree.
   */
  protected UiLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoader, CardView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoader = ivLoader;
    this.ivLogo = ivLogo;
  }

  public abstract void setLaunchModel(@Nullable LaunchViewModel launchModel);

  @Nullable
  public LaunchViewModel getLaunchModel() {
    return mLaunchModel;
  }

  @NonNull
  public static UiLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params and the inflated root stays
    // detached.
    return ViewDataBinding.<UiLaunchBinding>inflateInternal(inflater, R.layout.ui_launch, root, attachToRoot, component);
  }

  @NonNull
  public static UiLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<UiLaunchBinding>inflateInternal(inflater, R.layout.ui_launch, null, false, component);
  }

  public static UiLaunchBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from ui_launch.
    return (UiLaunchBinding)bind(component, view, R.layout.ui_launch);
  }
}
