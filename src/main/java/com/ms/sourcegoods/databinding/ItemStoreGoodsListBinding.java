/*
 * Abstract binding for the item_store_goods_list layout, exposing six of its views as public final
 * fields and holding the StoreGoodsListViewModel that a concrete subclass renders. The static
 * inflate methods inflate that layout through ViewDataBinding.inflateInternal, and the bind
 * methods wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to the subclass, which stores the
 * model in mViewModel so getViewModel can return it.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.shop.StoreGoodsListViewModel;

public abstract class ItemStoreGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPicture;

  @NonNull
  public final LinearLayout llDownloadAndPrice;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected StoreGoodsListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already looked up from the inflated layout.
   */
  protected ItemStoreGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPicture, LinearLayout llDownloadAndPrice, LinearLayout llShare, TextView tvDes,
      TextView tvShare, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPicture = flPicture;
    this.llDownloadAndPrice = llDownloadAndPrice;
    this.llShare = llShare;
    this.tvDes = tvDes;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable StoreGoodsListViewModel viewModel);

  @Nullable
  public StoreGoodsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStoreGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreGoodsListBinding>inflateInternal(inflater, R.layout.item_store_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ItemStoreGoodsListBinding>inflateInternal(inflater, R.layout.item_store_goods_list, null, false, component);
  }

  public static ItemStoreGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an item_store_goods_list
    // layout.
    return (ItemStoreGoodsListBinding)bind(component, view, R.layout.item_store_goods_list);
  }
}
