/*
 * Base type for the web page binding. It holds the back button, web view and title text view from
 * the ui_web layout, plus the WebJsViewModel bound to them. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.ui_web, using DataBindingUtil's
 * default component when none is given. A concrete subclass implements setViewModel.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.web.WebJsViewModel;

public abstract class UiWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final TextView tvWebTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected WebJsViewModel mViewModel;

  protected UiWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, WebView mWebView, TextView tvWebTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mWebView = mWebView;
    this.tvWebTitle = tvWebTitle;
  }

  public abstract void setViewModel(@Nullable WebJsViewModel viewModel);

  @Nullable
  public WebJsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UiWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiWebBinding>inflateInternal(inflater, R.layout.ui_web, root, attachToRoot, component);
  }

  @NonNull
  public static UiWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<UiWebBinding>inflateInternal(inflater, R.layout.ui_web, null, false, component);
  }

  public static UiWebBinding bind(@NonNull View view) {
    // Binds an already-inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiWebBinding)bind(component, view, R.layout.ui_web);
  }
}
