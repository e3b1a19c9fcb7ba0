/*
 * Declares the typed binding for the item_search_result layout. It exposes eight laid-out views as
 * final fields and holds the SearchResultItem in mViewModel, whose setter a subclass must supply.
 * The static inflate and bind overloads without a component fill in DataBindingUtil's default
 * component. They then delegate to the overload that takes one, which inflates or binds
 * R.layout.item_search_result.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.search.SearchResultItem;

public abstract class ItemSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final CardView flPic;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShopInfoTitle;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPrice;

  /**
   * Bindable view model slot, written by the subclass setter and null until a view model is set.
   */
  @Bindable
  protected SearchResultItem mViewModel;

  /**
   * The subclass passes the views in from its mapped binding array. _localFieldCount is how many
   * observable slots that subclass tracks.
   */
  protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView flPic, ImageView ivHead, ImageView ivLevel, LinearLayout llDes,
      LinearLayout llShare, LinearLayout llShopInfoTitle, TextView tvDes, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPic = flPic;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.llDes = llDes;
    this.llShare = llShare;
    this.llShopInfoTitle = llShopInfoTitle;
    this.tvDes = tvDes;
    this.tvPrice = tvPrice;
  }

  public abstract void setViewModel(@Nullable SearchResultItem viewModel);

  @Nullable
  public SearchResultItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached view that the caller must place itself.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, component);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this binding type.
    return (ItemSearchResultBinding)bind(component, view, R.layout.item_search_result);
  }
}
