/*
 * Base type for the share screen's binding. It holds the four views reached by id and the bindable
 * ShareViewModel, and offers inflate and bind factories that all resolve layout R.layout.ui_share.
 * The concrete subclass supplies setViewModel and all change tracking.
 */
package com.ms.sourcegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.ms.sourcegoods.R;
import com.ms.sourcegoods.mvvm.ui.share.ShareViewModel;

public abstract class UiShareBinding extends ViewDataBinding {
    @NonNull
    public final EditText etProductDesc;
    @NonNull
    public final RecyclerView rvPicture;
    @NonNull
    public final SwitchButton swBtn;
    @NonNull
    public final TextView tvAiPrice;
    @Bindable
    protected ShareViewModel mViewModel;

    protected UiShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etProductDesc
        , RecyclerView rvPicture
        , SwitchButton swBtn
        , TextView tvAiPrice
    ) {
        // _localFieldCount sets how many observer slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.etProductDesc = etProductDesc;
        this.rvPicture = rvPicture;
        this.swBtn = swBtn;
        this.tvAiPrice = tvAiPrice;
    }
    public abstract void setViewModel(@Nullable ShareViewModel ViewModel);
    @Nullable
    public ShareViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static UiShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), so any binding
        // adapters come from the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UiShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates ui_share and builds its binding; the view joins root only if attachToRoot is
        // true.
        return ViewDataBinding.<UiShareBinding>inflateInternal(inflater, R.layout.ui_share, root, attachToRoot, component);
    }
    @NonNull
    public static UiShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UiShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is never attached.
        return ViewDataBinding.<UiShareBinding>inflateInternal(inflater, R.layout.ui_share, null, false, component);
    }
    @NonNull
    public static UiShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UiShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of a ui_share layout.
        return (UiShareBinding)bind(component, view, R.layout.ui_share);
    }
}
