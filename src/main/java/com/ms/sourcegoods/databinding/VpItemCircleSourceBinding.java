/*
 * Base binding type for the circle-source page item. It exposes the content frame, the
 * AppRefreshView and the RecyclerView from the vp_item_circle_source layout as public final
 * fields, and holds the CircleTabSourceViewModel for them. Every static inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or bind with that layout id, passing
 * DataBindingUtil's default component when none is given. A concrete subclass must implement
 * setViewModel, which fills the mViewModel that getViewModel returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.main.circle.CircleTabSourceViewModel;
import com.ms.sourcegoods.mvvm.view.AppRefreshView;

public abstract class VpItemCircleSourceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppRefreshView refreshLayout;

  @NonNull
  public final RecyclerView rvCircleSource;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected CircleTabSourceViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; the three views are stored as given
   * and, being final, cannot be replaced later.
   */
  protected VpItemCircleSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, AppRefreshView refreshLayout, RecyclerView rvCircleSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.refreshLayout = refreshLayout;
    this.rvCircleSource = rvCircleSource;
  }

  public abstract void setViewModel(@Nullable CircleTabSourceViewModel viewModel);

  @Nullable
  public CircleTabSourceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VpItemCircleSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpItemCircleSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VpItemCircleSourceBinding>inflateInternal(inflater, R.layout.vp_item_circle_source, root, attachToRoot, component);
  }

  @NonNull
  public static VpItemCircleSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpItemCircleSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<VpItemCircleSourceBinding>inflateInternal(inflater, R.layout.vp_item_circle_source, null, false, component);
  }

  public static VpItemCircleSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpItemCircleSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using the same layout id that inflate uses.
    return (VpItemCircleSourceBinding)bind(component, view, R.layout.vp_item_circle_source);
  }
}
