/*
 * Declares the binding type for the dialog_settlement layout, which holds a SettlementViewModel
 * that subclasses set through setViewModel. The static inflate and bind methods build instances.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which hand R.layout.dialog_settlement to the ViewDataBinding base class.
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
import com.ms.sourcegoods.mvvm.ui.mine.SettlementViewModel;

public abstract class DialogSettlementBinding extends ViewDataBinding {
    @Bindable
    protected SettlementViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the implementation registers.
     */
    protected DialogSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable SettlementViewModel viewModel);
    @Nullable
    public SettlementViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DialogSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSettlementBinding>inflateInternal(inflater, R.layout.dialog_settlement, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSettlementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout's root view is returned without
        // being attached to any parent.
        return ViewDataBinding.<DialogSettlementBinding>inflateInternal(inflater, R.layout.dialog_settlement, null, false, component);
    }
    public static DialogSettlementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSettlementBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a dialog_settlement view hierarchy that is already inflated, instead of inflating
        // a new one.
        return (DialogSettlementBinding)bind(component, view, R.layout.dialog_settlement);
    }
}
