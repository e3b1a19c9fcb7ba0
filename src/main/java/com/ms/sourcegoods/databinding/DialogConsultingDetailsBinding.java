/*
 * Declares the typed binding for the dialog_consulting_details layout. It holds the two TextViews
 * found by id in that layout and the ConsultingViewModel variable. Every inflate and bind overload
 * resolves against that one layout resource, and the overloads without a component argument pass
 * DataBindingUtil's default component. Subclasses implement setViewModel, while getViewModel
 * returns whatever was last stored, or null before any is set.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.dialog.ConsultingViewModel;

public abstract class DialogConsultingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ConsultingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass finds
   * the views in the inflated hierarchy and passes them in.
   */
  protected DialogConsultingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete binding can mark its dirty flags and request a rebind along with
   * storing mViewModel.
   */
  public abstract void setViewModel(@Nullable ConsultingViewModel viewModel);

  @Nullable
  public ConsultingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogConsultingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConsultingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding is returned whether attachToRoot adds the inflated root to root or only uses
    // root for layout parameters.
    return ViewDataBinding.<DialogConsultingDetailsBinding>inflateInternal(inflater, R.layout.dialog_consulting_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConsultingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConsultingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag inflate a detached view that gets no layout parameters
    // from a parent.
    return ViewDataBinding.<DialogConsultingDetailsBinding>inflateInternal(inflater, R.layout.dialog_consulting_details, null, false, component);
  }

  @NonNull
  public static DialogConsultingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConsultingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that is already the root of this layout and casts it to this
    // type.
    return (DialogConsultingDetailsBinding)bind(component, view, R.layout.dialog_consulting_details);
  }
}
