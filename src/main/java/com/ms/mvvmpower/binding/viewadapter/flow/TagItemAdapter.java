/*
 * Supplies flow-layout tag views from a list through an ItemBinding: for each item the ItemBinding
 * chooses the layout and variable id, that layout is inflated without being attached, and the item
 * is bound into it.
 */
package com.ms.mvvmpower.binding.viewadapter.flow;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.flowLayout.FlowLayout;
import com.ms.flowLayout.TagAdapter;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TagItemAdapter<T> extends TagAdapter<T> {
    private final ItemBinding<T> itemBinding;

    public TagItemAdapter(ItemBinding<T> itemBinding, List<T> items) {
        super(items);
        this.itemBinding = itemBinding;
    }

    @Override
    public View getView(FlowLayout parent, int position, T item) {
        // Must run first, since layoutRes and variableId then report what this call chose for the
        // item.
        itemBinding.onItemBind(position, item);
        int layoutRes = itemBinding.layoutRes();

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layoutRes, parent, false);

        ViewDataBinding binding = DataBindingUtil.bind(view);
        // A layout without data binding yields null, and the view is returned unbound.
        if (binding != null) {
            binding.setVariable(itemBinding.variableId(), item);
        }

        return view;
    }
    
}
