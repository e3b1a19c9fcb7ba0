/*
 * Gives typed access to the search EditText and result FrameLayout of the ui_search layout and
 * holds the SearchViewModel they are bound to. Instances come from the static inflate methods,
 * which inflate R.layout.ui_search, or from bind on an already inflated view. A subclass
 * implements setViewModel, and getViewModel returns the value last stored in mViewModel.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.search.SearchViewModel;

public abstract class UiSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flResult;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable-field slots the base class reserves for this
   * binding.
   */
  protected UiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FrameLayout flResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flResult = flResult;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a null root with attachToRoot true has no parent to attach to.
    return ViewDataBinding.<UiSearchBinding>inflateInternal(inflater, R.layout.ui_search, root, attachToRoot, component);
  }

  /**
   * Inflates unattached, using the default DataBindingComponent.
   */
  @NonNull
  public static UiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiSearchBinding>inflateInternal(inflater, R.layout.ui_search, null, false, component);
  }

  /**
   * view must come from ui_search. The cast in the overload assumes the binding found is a
   * UiSearchBinding.
   */
  public static UiSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiSearchBinding)bind(component, view, R.layout.ui_search);
  }
}
