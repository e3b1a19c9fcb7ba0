/*
 * Declares the typed binding for the item_search_title layout: one TextView, tvRecentSearch, and a
 * SearchTitleItem held in mViewModel, whose setter a subclass must supply. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the overload that
 * inflates or binds R.layout.item_search_title.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.search.SearchTitleItem;

public abstract class ItemSearchTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRecentSearch;

  /**
   * Bindable view model slot, written by the subclass setter and null until a view model is set.
   */
  @Bindable
  protected SearchTitleItem mViewModel;

  /**
   * The subclass supplies the text view from its mapped bindings. _localFieldCount is the number
   * of observable slots it tracks.
   */
  protected ItemSearchTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRecentSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecentSearch = tvRecentSearch;
  }

  public abstract void setViewModel(@Nullable SearchTitleItem viewModel);

  @Nullable
  public SearchTitleItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchTitleBinding>inflateInternal(inflater, R.layout.item_search_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached view for the caller to place.
    return ViewDataBinding.<ItemSearchTitleBinding>inflateInternal(inflater, R.layout.item_search_title, null, false, component);
  }

  @NonNull
  public static ItemSearchTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this binding type.
    return (ItemSearchTitleBinding)bind(component, view, R.layout.item_search_title);
  }
}
