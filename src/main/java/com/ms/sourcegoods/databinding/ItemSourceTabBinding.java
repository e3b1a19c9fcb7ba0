/*
 * Exposes the item_source_tab layout as typed fields for its content frame, refresh view and list,
 * plus a TabViewModel slot. The static inflate and bind methods create an instance by inflating
 * that layout or by wrapping a view already inflated from it. The concrete subclass supplies the
 * three views through the constructor and implements setViewModel, which triggers rebinding.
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
import com.ms.sourcegoods.mvvm.ui.main.home.TabViewModel;
import com.ms.sourcegoods.mvvm.view.AppRefreshView;

public abstract class ItemSourceTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppRefreshView refreshLayout;

  @NonNull
  public final RecyclerView rvSource;

  @Bindable
  protected TabViewModel mViewModel;

  protected ItemSourceTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, AppRefreshView refreshLayout, RecyclerView rvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.refreshLayout = refreshLayout;
    this.rvSource = rvSource;
  }

  public abstract void setViewModel(@Nullable TabViewModel viewModel);

  @Nullable
  public TabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ItemSourceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSourceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSourceTabBinding>inflateInternal(inflater, R.layout.item_source_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static ItemSourceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSourceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSourceTabBinding>inflateInternal(inflater, R.layout.item_source_tab, null, false, component);
  }

  public static ItemSourceTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSourceTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_source_tab, because the lookup is keyed by that layout id and
    // the result is cast to this type.
    return (ItemSourceTabBinding)bind(component, view, R.layout.item_source_tab);
  }
}
