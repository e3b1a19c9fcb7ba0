/*
 * Abstract binding for the dialog layout: keeps the layout's six id-bearing views as final fields
 * and a bindable CustomViewModel that subclasses assign through setViewModel. The static inflate
 * overloads inflate R.layout.layout_dialog through ViewDataBinding.inflateInternal, and bind
 * attaches to an already inflated view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete object is chosen by the registered mapper,
 * which for this layout returns LayoutDialogBindingImpl.
 */
package com.ms.mvvmpower.databinding;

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

import com.ms.mvvmpower.R;
import com.ms.mvvmpower.dialog.CustomViewModel;

public abstract class LayoutDialogBinding extends ViewDataBinding {
  /**
   * These views are handed in by the subclass constructor from the array that mapBindings fills.
   */
  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final LinearLayout parentPanel;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected CustomViewModel mViewModel;

  protected LayoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentPanel, LinearLayout main, TextView negativeBtn, LinearLayout parentPanel,
      TextView positiveBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPanel = contentPanel;
    this.main = main;
    this.negativeBtn = negativeBtn;
    this.parentPanel = parentPanel;
    this.positiveBtn = positiveBtn;
    this.title = title;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  @Nullable
  public CustomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The inflated root is added to parent only when parent is non-null and attachToParent is
    // true.
    return ViewDataBinding.<LayoutDialogBinding>inflateInternal(inflater, R.layout.layout_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params and
    // the view stays unattached.
    return ViewDataBinding.<LayoutDialogBinding>inflateInternal(inflater, R.layout.layout_dialog, null, false, component);
  }

  public static LayoutDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_dialog inflation carrying its binding tag; the mapper
    // throws for a missing or different tag.
    return (LayoutDialogBinding)bind(component, view, R.layout.layout_dialog);
  }
}
