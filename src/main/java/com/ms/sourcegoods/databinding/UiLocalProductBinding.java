/*
 * Declares the binding type for the ui_local_product layout. It exposes the flContent and ivBack
 * views, keeps the LocalSaveViewModel variable, and offers static inflate and bind factories that
 * all resolve that layout id. What setViewModel does is left to UiLocalProductBindingImpl.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.mine.LocalSaveViewModel;

public abstract class UiLocalProductBinding extends ViewDataBinding {
    @Bindable
    protected LocalSaveViewModel mViewModel;

    public final FrameLayout flContent;

    public final ImageView ivBack;


    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The two views
     * come in already found in the inflated layout.
     */
    protected UiLocalProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout flContent, ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.ivBack = ivBack;
    }

    public abstract void setViewModel(@Nullable LocalSaveViewModel viewModel);

    @Nullable
    public LocalSaveViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UiLocalProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass the default component from DataBindingUtil, which is
        // null unless one was set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static UiLocalProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiLocalProductBinding>inflateInternal(inflater, R.layout.ui_local_product, root, attachToRoot, component);
    }

    @NonNull
    public static UiLocalProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static UiLocalProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return ViewDataBinding.<UiLocalProductBinding>inflateInternal(inflater, R.layout.ui_local_product, null, false, component);
    }

    public static UiLocalProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static UiLocalProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from ui_local_product, since the cast depends on the binding made for
        // that layout id.
        return (UiLocalProductBinding) bind(component, view, R.layout.ui_local_product);
    }
}
