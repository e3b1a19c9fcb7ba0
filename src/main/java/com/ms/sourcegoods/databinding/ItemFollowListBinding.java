/*
 * Declares the binding for the item_follow_list layout, which holds a FollowItemList view model
 * for its subclass to apply to the views. Callers get an instance either by inflating the layout
 * or by binding a view already inflated from it. The overloads without a binding component pass
 * DataBindingUtil's default one on to the deprecated overloads, which do the work through
 * ViewDataBinding.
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
import com.ms.sourcegoods.mvvm.ui.mine.FollowItemList;

public abstract class ItemFollowListBinding extends ViewDataBinding {
    /**
     * Only read here; it is written by the subclass's setViewModel, which also schedules the views
     * to update.
     */
    @Bindable
    protected FollowItemList mViewModel;

    protected ItemFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public FollowItemList getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(FollowItemList viewModel);

    @NonNull
    public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root only supplies layout parameters unless attachToRoot is true, in which case the
        // inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemFollowListBinding) ViewDataBinding.<ItemFollowListBinding>inflateInternal(inflater, R.layout.item_follow_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view gets no parent layout parameters and
        // is not attached, so the caller must add it.
        return (ItemFollowListBinding) ViewDataBinding.<ItemFollowListBinding>inflateInternal(inflater, R.layout.item_follow_list, null, false, bindingComponent);
    }

    public static ItemFollowListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFollowListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemFollowListBinding) bind(bindingComponent, view, R.layout.item_follow_list);
    }
}
