/*
 * Data-binding adapter that, once both the item binding and the item list are bound, gives the
 * TagFlowLayout a new TagItemAdapter built from them.
 */
package com.ms.mvvmpower.binding.viewadapter.flow

import androidx.databinding.BindingAdapter
import com.ms.flowLayout.TagFlowLayout
import me.tatarka.bindingcollectionadapter2.ItemBinding

object ViewAdapters {

    /**
     * flow item的数据绑定
     */
    @BindingAdapter(
        value = ["flowItemBinding", "flowItems"]
    )
    @JvmStatic
    fun <T> setFlowLayout(
        flowLayout: TagFlowLayout, itemBinding: ItemBinding<T>?, items: List<T>?,
    ) {
        // While either value is still null, the layout keeps whatever adapter it had.
        if (itemBinding == null || items == null) {
            return
        }
        flowLayout.adapter = TagItemAdapter(itemBinding, items)
    }
}
