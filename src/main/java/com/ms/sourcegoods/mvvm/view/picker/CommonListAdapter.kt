/*
 * Binds each string item to the tv_function text of the item_list_common_view row.
 */
package com.ms.sourcegoods.mvvm.view.picker

import com.ms.adapter.base.BaseQuickAdapter
import com.ms.adapter.base.viewholder.BaseViewHolder
import com.ms.sourcegoods.R

class CommonListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_list_common_view) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_function, item)
    }
}
