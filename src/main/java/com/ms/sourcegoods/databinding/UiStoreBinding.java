/*
 * Typed binding for the ui_store layout: the static inflate and bind factories pass the layout id
 * to ViewDataBinding, which builds the concrete subclass and returns it as this type. The result
 * exposes the content frame, header, refresh view and RecyclerView along with the bound
 * StoreViewModel. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.shop.StoreViewModel;
import com.ms.sourcegoods.mvvm.view.AppRefreshView;

public abstract class UiStoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final AppRefreshView refreshLayout;

  @NonNull
  public final RecyclerView rvStore;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it as is, so it stays null
   * until a model is set.
   */
  @Bindable
  protected StoreViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass may watch; the four views
   * arrive already found in the inflated tree.
   */
  protected UiStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, LinearLayout llHead, AppRefreshView refreshLayout,
      RecyclerView rvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.llHead = llHead;
    this.refreshLayout = refreshLayout;
    this.rvStore = rvStore;
  }

  public abstract void setViewModel(@Nullable StoreViewModel viewModel);

  @Nullable
  public StoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UiStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<UiStoreBinding>inflateInternal(inflater, R.layout.ui_store, root, attachToRoot, component);
  }

  @NonNull
  public static UiStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached to one.
    return ViewDataBinding.<UiStoreBinding>inflateInternal(inflater, R.layout.ui_store, null, false, component);
  }

  public static UiStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from ui_store; the cast relies on the library having built the
    // binding for this layout.
    return (UiStoreBinding)bind(component, view, R.layout.ui_store);
  }
}
