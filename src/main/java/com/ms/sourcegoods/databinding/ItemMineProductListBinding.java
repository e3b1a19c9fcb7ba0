/*
 * Holds typed references to the views of the product list row and the LocalProductViewModel that
 * feeds them, and supplies the static entry points that inflate or bind that row. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_mine_product_list, so the object returned is the binding the data binding library
 * maps to that layout. The short overloads pass DataBindingUtil's default component, and the
 * Object-typed ones are the deprecated variants. setViewModel is left abstract so the subclass can
 * mark its state dirty and schedule a rebind.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.mine.LocalProductViewModel;

public abstract class ItemMineProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPicture;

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

  /**
   * Last view model passed to setViewModel; getViewModel returns this reference as is, and it may
   * be null.
   */
  @Bindable
  protected LocalProductViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may watch; the six view
   * references are stored once and never reassigned.
   */
  protected ItemMineProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPicture, LinearLayout llDownloadAndPrice, LinearLayout llShare, TextView tvDes,
      TextView tvShare, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.llDownloadAndPrice = llDownloadAndPrice;
    this.llShare = llShare;
    this.tvDes = tvDes;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable LocalProductViewModel viewModel);

  @Nullable
  public LocalProductViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated row is added to root at once; with false, root only lends
   * layout parameters to the row.
   */
  @NonNull
  public static ItemMineProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMineProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineProductListBinding>inflateInternal(inflater, R.layout.item_mine_product_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout attributes on the row's root that need a
   * parent are not applied.
   */
  @NonNull
  public static ItemMineProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMineProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineProductListBinding>inflateInternal(inflater, R.layout.item_mine_product_list, null, false, component);
  }

  /**
   * The cast assumes view is the root of an item_mine_product_list layout, so the binding found
   * for it is this type.
   */
  public static ItemMineProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMineProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineProductListBinding)bind(component, view, R.layout.item_mine_product_list);
  }
}
