/*
 * Abstract binding for the item_batch_share_list layout. It exposes the llCb layout,
 * pictureRecyclerView and tvDescribe as public fields, filled in by the subclass constructor. It
 * also holds a bindable ShareBatchItemViewModel whose setter is left to the subclass. The static
 * inflate and bind overloads resolve through R.layout.item_batch_share_list and use
 * DataBindingUtil's default component when none is passed.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.share.ShareBatchItemViewModel;

public abstract class ItemBatchShareListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCb;

  @NonNull
  public final RecyclerView pictureRecyclerView;

  @NonNull
  public final TextView tvDescribe;

  /**
   * Written by the subclass setter; getViewModel returns it as is, null until set.
   */
  @Bindable
  protected ShareBatchItemViewModel mViewModel;

  /**
   * The views arrive already mapped; the local field count sizes the observable slots in
   * ViewDataBinding.
   */
  protected ItemBatchShareListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCb, RecyclerView pictureRecyclerView, TextView tvDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCb = llCb;
    this.pictureRecyclerView = pictureRecyclerView;
    this.tvDescribe = tvDescribe;
  }

  public abstract void setViewModel(@Nullable ShareBatchItemViewModel viewModel);

  @Nullable
  public ShareBatchItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBatchShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatchShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to the given parent.
    return ViewDataBinding.<ItemBatchShareListBinding>inflateInternal(inflater, R.layout.item_batch_share_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBatchShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatchShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned view.
    return ViewDataBinding.<ItemBatchShareListBinding>inflateInternal(inflater, R.layout.item_batch_share_list, null, false, component);
  }

  public static ItemBatchShareListBinding bind(@NonNull View view) {
    // Uses the default component when binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBatchShareListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from item_batch_share_list.
    return (ItemBatchShareListBinding)bind(component, view, R.layout.item_batch_share_list);
  }
}
