/*
 * Exposes the item_source_tab_recommend layout as typed fields for its refresh view and list, plus
 * a TabRecommendViewModel slot. The static inflate and bind methods build an instance from that
 * layout or from a view already inflated from it. The concrete subclass passes both views in
 * through the constructor and implements setViewModel, which triggers rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.main.home.TabRecommendViewModel;
import com.ms.sourcegoods.mvvm.view.AppRefreshView;

public abstract class ItemSourceTabRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AppRefreshView refreshLayout;

  @NonNull
  public final RecyclerView rvSource;

  @Bindable
  protected TabRecommendViewModel mViewModel;

  protected ItemSourceTabRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppRefreshView refreshLayout, RecyclerView rvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvSource = rvSource;
  }

  public abstract void setViewModel(@Nullable TabRecommendViewModel viewModel);

  @Nullable
  public TabRecommendViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ItemSourceTabRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSourceTabRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSourceTabRecommendBinding>inflateInternal(inflater, R.layout.item_source_tab_recommend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static ItemSourceTabRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSourceTabRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSourceTabRecommendBinding>inflateInternal(inflater, R.layout.item_source_tab_recommend, null, false, component);
  }

  public static ItemSourceTabRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSourceTabRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_source_tab_recommend, because the lookup is keyed by that
    // layout id and the result is cast to this type.
    return (ItemSourceTabRecommendBinding)bind(component, view, R.layout.item_source_tab_recommend);
  }
}
