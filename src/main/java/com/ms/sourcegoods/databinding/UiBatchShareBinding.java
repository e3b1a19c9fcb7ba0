/*
 * Declares the view references and viewModel holder for R.layout.ui_batch_share, and leaves
 * setViewModel to a concrete subclass. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.share.BatchShareViewModel;
import com.ms.sourcegoods.mvvm.view.AppRefreshView;

public abstract class UiBatchShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppRefreshView refreshLayout;

  @Bindable
  protected BatchShareViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable registration slots the concrete subclass needs,
   * and it is passed straight to ViewDataBinding.
   */
  protected UiBatchShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, AppRefreshView refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
  }

  /**
   * A concrete subclass stores the model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BatchShareViewModel viewModel);

  @Nullable
  public BatchShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UiBatchShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiBatchShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the usual LayoutInflater rule: when it is true the new views are added
    // to root.
    return ViewDataBinding.<UiBatchShareBinding>inflateInternal(inflater, R.layout.ui_batch_share, root, attachToRoot, component);
  }

  @NonNull
  public static UiBatchShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiBatchShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<UiBatchShareBinding>inflateInternal(inflater, R.layout.ui_batch_share, null, false, component);
  }

  @NonNull
  public static UiBatchShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiBatchShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout. The cast assumes the binding created for
    // R.layout.ui_batch_share is a UiBatchShareBinding.
    return (UiBatchShareBinding)bind(component, view, R.layout.ui_batch_share);
  }
}
