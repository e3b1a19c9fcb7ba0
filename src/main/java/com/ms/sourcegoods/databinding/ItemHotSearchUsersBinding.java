/*
 * Declares the binding for the item_hot_search_users layout. It exposes the three views that carry
 * ids in that layout and holds a SearchHotItem view model for its subclass to apply. It offers
 * inflate and bind factories; the overloads without a component pass DataBindingUtil's default one
 * to the deprecated overloads.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.search.SearchHotItem;

public abstract class ItemHotSearchUsersBinding extends ViewDataBinding {
    /**
     * Public, so callers can reach the type icon, the description text and the card directly; the
     * constructor receives them from the subclass's mapped view array.
     */
    @NonNull
    public final ImageView ivSearchType;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final CardView viewCard;
    @Bindable
    protected SearchHotItem mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it is only passed
     * on to ViewDataBinding.
     */
    protected ItemHotSearchUsersBinding(Object _bindingComponent, View _root, int _localFieldCount


            , ImageView ivSearchType, TextView tvDescribe, CardView viewCard
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.ivSearchType = ivSearchType;
        this.tvDescribe = tvDescribe;
        this.viewCard = viewCard;
    }

    public SearchHotItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SearchHotItem viewModel);

    @NonNull
    public static ItemHotSearchUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHotSearchUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHotSearchUsersBinding) ViewDataBinding.<ItemHotSearchUsersBinding>inflateInternal(inflater, R.layout.item_hot_search_users, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHotSearchUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHotSearchUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view.
        return (ItemHotSearchUsersBinding) ViewDataBinding.<ItemHotSearchUsersBinding>inflateInternal(inflater, R.layout.item_hot_search_users, null, false, bindingComponent);
    }

    public static ItemHotSearchUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHotSearchUsersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout resource id is passed so that ViewDataBinding builds the binding for this
        // layout from the given view.
        return (ItemHotSearchUsersBinding) bind(bindingComponent, view, R.layout.item_hot_search_users);
    }
}
