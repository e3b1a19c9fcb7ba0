/*
 * Declares the typed binding for the dialog_setting_price layout. It holds the layout's EditText,
 * two CheckBoxes, a LinearLayout and a TextView, along with the SettingPriceViewModel variable.
 * The static inflate and bind methods all resolve against that single layout resource, and the
 * overloads without a component argument delegate to DataBindingUtil's default component.
 * Subclasses must implement setViewModel, and getViewModel returns the last stored value, or null
 * before any is set.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.share.dialog.SettingPriceViewModel;

public abstract class DialogSettingPriceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSymbol;

  @NonNull
  public final CheckBox rbPriceAfter;

  @NonNull
  public final CheckBox rbPriceBefore;

  @NonNull
  public final LinearLayout rgDescribe;

  @NonNull
  public final TextView tvOriginalPrice;

  @Bindable
  protected SettingPriceViewModel mViewModel;

  /**
   * The subclass finds the views and passes them in; the constructor only stores them in final
   * fields, so they are never reassigned.
   */
  protected DialogSettingPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSymbol, CheckBox rbPriceAfter, CheckBox rbPriceBefore, LinearLayout rgDescribe,
      TextView tvOriginalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSymbol = etSymbol;
    this.rbPriceAfter = rbPriceAfter;
    this.rbPriceBefore = rbPriceBefore;
    this.rgDescribe = rgDescribe;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  public abstract void setViewModel(@Nullable SettingPriceViewModel viewModel);

  @Nullable
  public SettingPriceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSettingPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component into the deprecated
    // variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<DialogSettingPriceBinding>inflateInternal(inflater, R.layout.dialog_setting_price, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a view that belongs to no parent.
    return ViewDataBinding.<DialogSettingPriceBinding>inflateInternal(inflater, R.layout.dialog_setting_price, null, false, component);
  }

  @NonNull
  public static DialogSettingPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup for this layout resource to this type, so the view must be the root of
    // this layout.
    return (DialogSettingPriceBinding)bind(component, view, R.layout.dialog_setting_price);
  }
}
