/*
 * Declares the binding for the item_source_recommend layout. It holds a SourceRecommendRvViewModel
 * and offers static inflate and bind entry points that pass the layout id to ViewDataBinding,
 * which returns the concrete binding. Callers inflate or bind, then pass the view model to
 * setViewModel, which a subclass must implement so the card refreshes.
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

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.main.home.SourceRecommendRvViewModel;

/**
 * Binding for R.layout.item_source_recommend, one shop card of the recommend tab.
 */
public abstract class ItemSourceRecommendBinding extends ViewDataBinding {
  /**
   * Holds the card's view model for getViewModel; it is null until setViewModel stores a value.
   */
  @Bindable
  protected SourceRecommendRvViewModel mViewModel;

  protected ItemSourceRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SourceRecommendRvViewModel viewModel);

  @Nullable
  public SourceRecommendRvViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSourceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSourceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_source_recommend under root, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSourceRecommendBinding>inflateInternal(inflater, R.layout.item_source_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSourceRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSourceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ItemSourceRecommendBinding>inflateInternal(inflater, R.layout.item_source_recommend, null, false, component);
  }

  public static ItemSourceRecommendBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_source_recommend, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSourceRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_source_recommend.
    return (ItemSourceRecommendBinding)bind(component, view, R.layout.item_source_recommend);
  }
}
