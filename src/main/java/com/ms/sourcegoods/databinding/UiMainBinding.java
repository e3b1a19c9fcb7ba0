/*
 * Gives typed access to the views of the ui_main layout and holds the MainViewModel they are bound
 * to. Callers get an instance from a static inflate method, which inflates R.layout.ui_main, or
 * from bind, which attaches to a view already inflated from that layout. Both paths go through
 * ViewDataBinding. A concrete subclass receives the located views in its constructor and
 * implements setViewModel, which stores the model in mViewModel for getViewModel to return.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.main.MainViewModel;

public abstract class UiMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMainContent;

  @NonNull
  public final ImageView ivTabFind;

  @NonNull
  public final ImageView ivTabHome;

  @NonNull
  public final ImageView ivTabMine;

  @NonNull
  public final RelativeLayout llTabFind;

  @NonNull
  public final RelativeLayout llTabHome;

  @NonNull
  public final RelativeLayout llTabMine;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab4;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may watch. Each
   * view argument is kept unchanged in its public final field.
   */
  protected UiMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMainContent, ImageView ivTabFind, ImageView ivTabHome, ImageView ivTabMine,
      RelativeLayout llTabFind, RelativeLayout llTabHome, RelativeLayout llTabMine, TextView tvTab1,
      TextView tvTab2, TextView tvTab4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMainContent = flMainContent;
    this.ivTabFind = ivTabFind;
    this.ivTabHome = ivTabHome;
    this.ivTabMine = ivTabMine;
    this.llTabFind = llTabFind;
    this.llTabHome = llTabHome;
    this.llTabMine = llTabMine;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab4 = tvTab4;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With a null root there is no parent
   * to attach to.
   */
  @NonNull
  public static UiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiMainBinding>inflateInternal(inflater, R.layout.ui_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is unattached and gets no layout params from a parent.
   */
  @NonNull
  public static UiMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiMainBinding>inflateInternal(inflater, R.layout.ui_main, null, false, component);
  }

  /**
   * view must be the root of a ui_main layout. The cast in the overload relies on the binding
   * found for it being this type.
   */
  public static UiMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiMainBinding)bind(component, view, R.layout.ui_main);
  }
}
