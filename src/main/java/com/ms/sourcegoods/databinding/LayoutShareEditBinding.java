/*
 * Exposes the layout_share_edit view tree with its EditText and a ShareEditViewModel variable. The
 * static inflate and bind methods create or attach a binding for that layout through
 * ViewDataBinding, and a subclass supplies setEditViewModel and the binding logic.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.share.ShareEditViewModel;

public abstract class LayoutShareEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etProductDesc;

  /**
   * Holds the variable set through setEditViewModel; getEditViewModel returns it, and it is null
   * until set.
   */
  @Bindable
  protected ShareEditViewModel mEditViewModel;

  protected LayoutShareEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etProductDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProductDesc = etProductDesc;
  }

  public abstract void setEditViewModel(@Nullable ShareEditViewModel editViewModel);

  @Nullable
  public ShareEditViewModel getEditViewModel() {
    return mEditViewModel;
  }

  @NonNull
  public static LayoutShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; the overload below takes an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareEditBinding>inflateInternal(inflater, R.layout.layout_share_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<LayoutShareEditBinding>inflateInternal(inflater, R.layout.layout_share_edit, null, false, component);
  }

  public static LayoutShareEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for a view that was already
    // inflated.
    return (LayoutShareEditBinding)bind(component, view, R.layout.layout_share_edit);
  }
}
