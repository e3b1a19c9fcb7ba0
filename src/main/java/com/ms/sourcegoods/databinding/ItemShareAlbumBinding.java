/*
 * Declares the typed binding for the item_share_album layout. It holds a ShareAlbumRvViewModel in
 * a bindable field, which getViewModel returns. The static inflate and bind factories all end in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_share_album, using the default
 * component when none is passed. The abstract setViewModel leaves dirty-bit handling to the
 * concrete subclass.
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
import com.ms.sourcegoods.mvvm.ui.share.ShareAlbumRvViewModel;

/**
 * Binding for R.layout.item_share_album, one picture of a product in the batch-share list.
 */
public abstract class ItemShareAlbumBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel. It may be null, which the subclass binds as a
   * null image, a false video flag and no click command.
   */
  @Bindable
  protected ShareAlbumRvViewModel mViewModel;

  protected ItemShareAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ShareAlbumRvViewModel viewModel);

  @Nullable
  public ShareAlbumRvViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemShareAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent, which may
    // itself be null.
    return ViewDataBinding.<ItemShareAlbumBinding>inflateInternal(inflater, R.layout.item_share_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root.
    return ViewDataBinding.<ItemShareAlbumBinding>inflateInternal(inflater, R.layout.item_share_album, null, false, component);
  }

  public static ItemShareAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_share_album.
    return (ItemShareAlbumBinding)bind(component, view, R.layout.item_share_album);
  }
}
