/*
 * Abstract data binding class for the privacy dialog layout. It exposes the layout's four views as
 * fields and its view model through a getter and an abstract setter. Every static inflate and bind
 * method routes into ViewDataBinding, which builds the layout-specific subclass and fills these
 * fields from the inflated tree. Callers then set the view model so the subclass can bind it.
 */
package com.ms.sourcegoods.databinding;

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

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.dialog.PrivacyViewModel;

/**
 * Binding for R.layout.dialog_privacy. ll_cancal agrees and ll_delect declines; tvPrivacy holds
 * the linked policy text that PrivacyDialog builds.
 */
public abstract class DialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView llCancal;

  @NonNull
  public final TextView llDelect;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final TextView tvPrivacy;

  @Bindable
  protected PrivacyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register for change
   * tracking. The views arrive already found in the inflated tree.
   */
  protected DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView llCancal, TextView llDelect, LinearLayout llPrivacy, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCancal = llCancal;
    this.llDelect = llDelect;
    this.llPrivacy = llPrivacy;
    this.tvPrivacy = tvPrivacy;
  }

  public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);

  @Nullable
  public PrivacyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new tree still gets layout params from root but is not added to
    // it.
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root gets no parent-based layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, null, false, component);
  }

  public static DialogPrivacyBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view if there is one; otherwise it creates one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from dialog_privacy.
    return (DialogPrivacyBinding)bind(component, view, R.layout.dialog_privacy);
  }
}
