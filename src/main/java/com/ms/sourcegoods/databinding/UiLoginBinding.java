/*
 * Declares the binding type for the ui_login layout. It holds only a LoginViewModel variable and
 * exposes no views. Its static inflate and bind factories all resolve to R.layout.ui_login, and
 * setLoginViewModel is implemented by UiLoginBindingImpl.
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
import com.ms.sourcegoods.mvvm.ui.login.LoginViewModel;

public abstract class UiLoginBinding extends ViewDataBinding {
    @Bindable
    protected LoginViewModel mLoginViewModel;


    /**
     * No view references are passed in because this layout exposes none as fields.
     */
    protected UiLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

    @Nullable
    public LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }

    @NonNull
    public static UiLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set
        // app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static UiLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiLoginBinding>inflateInternal(inflater, R.layout.ui_login, root, attachToRoot, component);
    }

    @NonNull
    public static UiLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static UiLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<UiLoginBinding>inflateInternal(inflater, R.layout.ui_login, null, false, component);
    }

    public static UiLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static UiLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from ui_login, since the cast depends on the binding made for that
        // layout id.
        return (UiLoginBinding) bind(component, view, R.layout.ui_login);
    }
}
