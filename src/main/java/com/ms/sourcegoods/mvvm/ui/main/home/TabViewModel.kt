/*
 * Gives every row of a plain home tab the item_source layout, whatever its item type.
 */
package com.ms.sourcegoods.mvvm.ui.main.home

import android.app.Application
import com.ms.sourcegoods.R

class TabViewModel(application: Application) : TabBaseViewModel(application) {

    override fun getLayoutId(itemType: Int): Int {
        return R.layout.item_source
    }

}
