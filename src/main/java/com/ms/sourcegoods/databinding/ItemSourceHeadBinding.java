/*
 * Declares the binding for the item_source_head layout, which has no variables to set. Static
 * inflate and bind entry points pass the layout id to ViewDataBinding, which returns the concrete
 * binding.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;

/**
 * Binding for R.layout.item_source_head. The layout has no variables and no views with ids.
 */
public abstract class ItemSourceHeadBinding extends ViewDataBinding {
  /**
   * The local field count passes straight through to ViewDataBinding; it gives the number of
   * observed fields the subclass tracks.
   */
  protected ItemSourceHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSourceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSourceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_source_head under root, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSourceHeadBinding>inflateInternal(inflater, R.layout.item_source_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSourceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSourceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must add binding.getRoot() to a view tree.
    return ViewDataBinding.<ItemSourceHeadBinding>inflateInternal(inflater, R.layout.item_source_head, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_source_head, using the default component.
   */
  public static ItemSourceHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSourceHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_source_head.
    return (ItemSourceHeadBinding)bind(component, view, R.layout.item_source_head);
  }
}
