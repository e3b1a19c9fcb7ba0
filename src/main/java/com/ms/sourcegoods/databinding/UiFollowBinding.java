/*
 * Declares the binding contract for the ui_follow layout: the two views exposed by id, the
 * FollowViewModel slot, and static factories that create a binding. Each inflate overload ends in
 * inflateInternal with R.layout.ui_follow, and each bind overload ends in the base bind call with
 * the same layout id. What callers get back is the concrete subclass tied to that layout.
 * Overloads without a component pass DataBindingUtil's default component through. setViewModel is
 * abstract so the subclass can mark its dirty bit and schedule a rebind when the model changes.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.mine.FollowViewModel;

/**
 * Binding for R.layout.ui_follow: the followed shops by category, with flContent for the loading
 * and empty views.
 */
public abstract class UiFollowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  /**
   * Null until a model is set; getViewModel returns whatever was stored last, with no copy.
   */
  @Bindable
  protected FollowViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the two views come from the
   * subclass's mapping of the inflated tree.
   */
  protected UiFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivBack = ivBack;
  }

  public abstract void setViewModel(@Nullable FollowViewModel viewModel);

  @Nullable
  public FollowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UiFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root is
    // not added to it.
    return ViewDataBinding.<UiFollowBinding>inflateInternal(inflater, R.layout.ui_follow, root, attachToRoot, component);
  }

  @NonNull
  public static UiFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params are not resolved against any parent here.
    return ViewDataBinding.<UiFollowBinding>inflateInternal(inflater, R.layout.ui_follow, null, false, component);
  }

  public static UiFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from ui_follow.
    return (UiFollowBinding)bind(component, view, R.layout.ui_follow);
  }
}
