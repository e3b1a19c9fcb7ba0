/*
 * Gives typed access to seven views of the ui_setting layout (a ConstraintLayout, an ImageView,
 * two LinearLayouts and three TextViews) and holds the SettingViewModel they are bound to.
 * Instances are made by the static inflate methods from R.layout.ui_setting or by bind on an
 * existing view. setViewModel is left to a subclass, and getViewModel returns the value last
 * stored in mViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.setting.SettingViewModel;

public abstract class UiSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conLayoutClearPicture;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCancellation;

  @NonNull
  public final LinearLayout llPolicyClick;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPictureNum;

  @NonNull
  public final TextView tvWebTitle;

  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * The seven views are kept as passed in, in public final fields, and _localFieldCount sizes the
   * base class's observed-field slots.
   */
  protected UiSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conLayoutClearPicture, ImageView ivBack, LinearLayout llCancellation,
      LinearLayout llPolicyClick, TextView tv1, TextView tvPictureNum, TextView tvWebTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conLayoutClearPicture = conLayoutClearPicture;
    this.ivBack = ivBack;
    this.llCancellation = llCancellation;
    this.llPolicyClick = llPolicyClick;
    this.tv1 = tv1;
    this.tvPictureNum = tvPictureNum;
    this.tvWebTitle = tvWebTitle;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With a null root, attachToRoot has no parent to act on.
   */
  @NonNull
  public static UiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ui_setting and returns the binding typed to this class.
    return ViewDataBinding.<UiSettingBinding>inflateInternal(inflater, R.layout.ui_setting, root, attachToRoot, component);
  }

  @NonNull
  public static UiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with no parent and attachToRoot false, so the result is unattached.
   */
  @NonNull
  @Deprecated
  public static UiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiSettingBinding>inflateInternal(inflater, R.layout.ui_setting, null, false, component);
  }

  /**
   * view must be the root of a ui_setting layout.
   */
  public static UiSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for this view and layout is a UiSettingBinding.
   */
  @Deprecated
  public static UiSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiSettingBinding)bind(component, view, R.layout.ui_setting);
  }
}
