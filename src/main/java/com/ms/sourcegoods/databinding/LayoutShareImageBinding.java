/*
 * Exposes the layout_share_image view tree: a SquareImage, a LinearLayout named ivDelete and a
 * ShareImageViewModel variable. The static inflate and bind overloads build or attach the binding
 * through ViewDataBinding, and a subclass implements setViewModel and the bindings.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.mvvmpower.view.SquareImage;
import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.share.ShareImageViewModel;

public abstract class LayoutShareImageBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the image view directly; the subclass binds the image URL and the
   * click command to it.
   */
  @NonNull
  public final SquareImage image;

  /**
   * ivDelete carries no bound expression; the subclass locates it by its id.
   */
  @NonNull
  public final LinearLayout ivDelete;

  /**
   * Null until setViewModel is called; getViewModel returns it as it is.
   */
  @Bindable
  protected ShareImageViewModel mViewModel;

  protected LayoutShareImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImage image, LinearLayout ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivDelete = ivDelete;
  }

  public abstract void setViewModel(@Nullable ShareImageViewModel viewModel);

  @Nullable
  public ShareImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the deprecated one below takes the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareImageBinding>inflateInternal(inflater, R.layout.layout_share_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<LayoutShareImageBinding>inflateInternal(inflater, R.layout.layout_share_image, null, false, component);
  }

  public static LayoutShareImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to create for a view that was already inflated.
    return (LayoutShareImageBinding)bind(component, view, R.layout.layout_share_image);
  }
}
