/*
 * Declares the typed binding for the item_source_album layout. It holds a SourceAlbumRvViewModel
 * in a bindable field and offers static inflate and bind factories. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_source_album, using
 * DataBindingUtil's default component when none is given. setViewModel is abstract, so the
 * concrete subclass handles dirty bits and rebinding.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.main.home.SourceAlbumRvViewModel;

/**
 * Binding for R.layout.item_source_album, one picture of a shop's album.
 */
public abstract class ItemSourceAlbumBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel. Null is allowed and binds
   * a null image.
   */
  @Bindable
  protected SourceAlbumRvViewModel mViewModel;

  protected ItemSourceAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SourceAlbumRvViewModel viewModel);

  @Nullable
  public SourceAlbumRvViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSourceAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSourceAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSourceAlbumBinding>inflateInternal(inflater, R.layout.item_source_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSourceAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSourceAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<ItemSourceAlbumBinding>inflateInternal(inflater, R.layout.item_source_album, null, false, component);
  }

  public static ItemSourceAlbumBinding bind(@NonNull View view) {
    // Follows the same pattern as inflate: the default component is passed to the two-argument
    // bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSourceAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_source_album.
    return (ItemSourceAlbumBinding)bind(component, view, R.layout.item_source_album);
  }
}
