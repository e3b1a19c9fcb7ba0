/*
 * Typed binding for the ui_share_setting layout: the static inflate and bind factories pass the
 * layout id to ViewDataBinding, which builds the concrete subclass and returns it as this type.
 * The result exposes three views and the bound ShareSettingViewModel. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.share.ShareSettingViewModel;

public abstract class UiShareSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAutoAddDoNotShow;

  @NonNull
  public final SwitchButton sbAuto;

  @NonNull
  public final TextView tvSend;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it as is, so it stays null
   * until a model is set.
   */
  @Bindable
  protected ShareSettingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass may watch; the three views
   * arrive already found in the inflated tree.
   */
  protected UiShareSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAutoAddDoNotShow, SwitchButton sbAuto, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAutoAddDoNotShow = rlAutoAddDoNotShow;
    this.sbAuto = sbAuto;
    this.tvSend = tvSend;
  }

  public abstract void setViewModel(@Nullable ShareSettingViewModel viewModel);

  @Nullable
  public ShareSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UiShareSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiShareSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<UiShareSettingBinding>inflateInternal(inflater, R.layout.ui_share_setting, root, attachToRoot, component);
  }

  @NonNull
  public static UiShareSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiShareSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached to one.
    return ViewDataBinding.<UiShareSettingBinding>inflateInternal(inflater, R.layout.ui_share_setting, null, false, component);
  }

  public static UiShareSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiShareSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from ui_share_setting; the cast relies on the library having
    // built the binding for this layout.
    return (UiShareSettingBinding)bind(component, view, R.layout.ui_share_setting);
  }
}
