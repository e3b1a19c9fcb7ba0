/*
 * Abstract binding for the layout_banner layout, exposing its CustomBanner view as banner and
 * holding a SourceBannerViewModel for a concrete subclass to bind. The inflate methods inflate
 * layout_banner through ViewDataBinding.inflateInternal, and the bind methods wrap a view already
 * inflated from it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). getViewModel returns what the subclass's setViewModel
 * stored, or null before it is called.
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

import com.ms.mvvmpower.base.banner.CustomBanner;
import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.main.home.SourceBannerViewModel;

public abstract class LayoutBannerBinding extends ViewDataBinding {
  @NonNull
  public final CustomBanner banner;

  @Bindable
  protected SourceBannerViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected LayoutBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setViewModel(@Nullable SourceBannerViewModel viewModel);

  @Nullable
  public SourceBannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<LayoutBannerBinding>inflateInternal(inflater, R.layout.layout_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBannerBinding>inflateInternal(inflater, R.layout.layout_banner, null, false, component);
  }

  public static LayoutBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a layout_banner inflation.
    return (LayoutBannerBinding)bind(component, view, R.layout.layout_banner);
  }
}
