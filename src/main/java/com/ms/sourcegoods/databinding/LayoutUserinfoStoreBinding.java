/*
 * Exposes the layout_userinfo_store view tree: five TextViews, a CardView and a StoreInfoViewModel
 * variable. The constructor stores the views a subclass passes in. The static inflate and bind
 * overloads create or attach the binding through ViewDataBinding using
 * R.layout.layout_userinfo_store, while setViewModel and the binding steps come from a subclass.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.shop.StoreInfoViewModel;

public abstract class LayoutUserinfoStoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBrowseNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewNum;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final CardView viewCard;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected StoreInfoViewModel mViewModel;

  protected LayoutUserinfoStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBrowseNum, TextView tvFollow, TextView tvName, TextView tvNewNum,
      TextView tvService, CardView viewCard) {
    // _localFieldCount tells the base class how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBrowseNum = tvBrowseNum;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvNewNum = tvNewNum;
    this.tvService = tvService;
    this.viewCard = viewCard;
  }

  public abstract void setViewModel(@Nullable StoreInfoViewModel viewModel);

  @Nullable
  public StoreInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutUserinfoStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserinfoStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserinfoStoreBinding>inflateInternal(inflater, R.layout.layout_userinfo_store, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserinfoStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserinfoStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and the caller must add it.
    return ViewDataBinding.<LayoutUserinfoStoreBinding>inflateInternal(inflater, R.layout.layout_userinfo_store, null, false, component);
  }

  public static LayoutUserinfoStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserinfoStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that was already inflated from this layout; the layout id
    // selects which binding is created.
    return (LayoutUserinfoStoreBinding)bind(component, view, R.layout.layout_userinfo_store);
  }
}
