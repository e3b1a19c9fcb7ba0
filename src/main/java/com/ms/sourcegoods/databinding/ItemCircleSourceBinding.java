/*
 * Abstract binding type for the item_circle_source layout that exposes its CardView as cvHead and
 * holds a CircleSourceRvViewModel. The static inflate and bind methods create or attach the
 * binding for that layout id, and a concrete subclass supplies setViewModel.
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
import com.ms.sourcegoods.mvvm.ui.main.circle.CircleSourceRvViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemCircleSourceBinding extends ViewDataBinding {

    /**
     * Public and final, so callers can reach the card view directly without it ever being
     * reassigned.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cvHead;
    @Bindable
    protected CircleSourceRvViewModel mViewModel;

    /**
     * cvHead is supplied by the subclass after it locates the view, and is stored once here.
     */
    protected ItemCircleSourceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvHead) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.cvHead = cvHead;
    }
    /**
     * A subclass stores the view model and schedules a rebind; a null view model is allowed.
     */
    public abstract void setViewModel(@Nullable CircleSourceRvViewModel viewModel);

    @Nullable
    public CircleSourceRvViewModel getViewModel() {
        // Returns the last view model stored, which is null until setViewModel is called.
        return mViewModel;
    }
    @NonNull
    public static ItemCircleSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component for the given parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircleSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed item_circle_source layout and returns the binding for
        // it.
        return (ItemCircleSourceBinding)androidx.databinding.ViewDataBinding
            .<ItemCircleSourceBinding>inflateInternal(inflater, R.layout.item_circle_source, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCircleSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircleSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the caller must add the root view
        // itself.
        return (ItemCircleSourceBinding)androidx.databinding.ViewDataBinding
            .<ItemCircleSourceBinding>inflateInternal(inflater, R.layout.item_circle_source, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCircleSourceBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircleSourceBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, using the item_circle_source layout id to choose the
        // binding class.
        return (ItemCircleSourceBinding)bind(bindingComponent, view, R.layout.item_circle_source);
    }
}
