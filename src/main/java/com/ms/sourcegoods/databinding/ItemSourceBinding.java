/*
 * Declares the binding for the item_source layout. It holds the row's SourceRvViewModel and offers
 * static inflate and bind entry points that pass the layout id to ViewDataBinding, which returns
 * the concrete binding for that layout. Callers inflate or bind first, then hand over a view model
 * through setViewModel, which a subclass must implement so the views refresh.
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
import com.ms.sourcegoods.mvvm.ui.main.home.SourceRvViewModel;

/**
 * Binding for R.layout.item_source, one shop with its album in a category tab.
 */
public abstract class ItemSourceBinding extends ViewDataBinding {
  /**
   * Holds the row's view model for getViewModel. It stays null until setViewModel stores a value.
   */
  @Bindable
  protected SourceRvViewModel mViewModel;

  protected ItemSourceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and schedule a rebind, so the views follow the new view
   * model.
   */
  public abstract void setViewModel(@Nullable SourceRvViewModel viewModel);

  @Nullable
  public SourceRvViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so adapters that need one receive whatever
    // DataBindingUtil has registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_source under root and returns the binding for its root view. The tree is added
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSourceBinding>inflateInternal(inflater, R.layout.item_source, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is attached nowhere, and the caller must add
    // binding.getRoot() to a view tree.
    return ViewDataBinding.<ItemSourceBinding>inflateInternal(inflater, R.layout.item_source, null, false, component);
  }

  public static ItemSourceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_source, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_source.
    return (ItemSourceBinding)bind(component, view, R.layout.item_source);
  }
}
