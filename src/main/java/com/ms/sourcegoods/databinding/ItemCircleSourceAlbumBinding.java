/*
 * Abstract binding type for the item_circle_source_album layout that holds a
 * CircleSourceAlbumViewModel. The static inflate and bind methods create or attach the binding for
 * that layout id, and a concrete subclass supplies setViewModel.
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
import com.ms.sourcegoods.mvvm.ui.main.circle.CircleSourceAlbumViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemCircleSourceAlbumBinding extends ViewDataBinding {

    @Bindable
    protected CircleSourceAlbumViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observables the
     * subclass can register.
     */
    protected ItemCircleSourceAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
     ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setViewModel(@Nullable CircleSourceAlbumViewModel viewModel);

    @Nullable
    public CircleSourceAlbumViewModel getViewModel() {
        // Returns whatever setViewModel stored last, which is null before the first call.
        return mViewModel;
    }
    @NonNull
    public static ItemCircleSourceAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircleSourceAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed, so this factory can only produce bindings for
        // item_circle_source_album.
        return (ItemCircleSourceAlbumBinding)androidx.databinding.ViewDataBinding
            .<ItemCircleSourceAlbumBinding>inflateInternal(inflater, R.layout.item_circle_source_album, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCircleSourceAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircleSourceAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, leaving the caller to add the root view to a
        // container.
        return (ItemCircleSourceAlbumBinding)androidx.databinding.ViewDataBinding
            .<ItemCircleSourceAlbumBinding>inflateInternal(inflater, R.layout.item_circle_source_album, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCircleSourceAlbumBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircleSourceAlbumBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that already exists instead of inflating, using the same layout id to pick
        // the binding class.
        return (ItemCircleSourceAlbumBinding)bind(bindingComponent, view, R.layout.item_circle_source_album);
    }
}
