/*
 * Item model holding one album picture address as an observable field, shown inside a shop row's
 * album.
 */
package com.ms.sourcegoods.mvvm.ui.main.home

import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.MultiItemViewModel

class SourceAlbumRvViewModel(viewModel: TabBaseViewModel,img:String) :
    MultiItemViewModel<TabBaseViewModel>(viewModel) {

    /** 图片地址  */
    val image = ObservableField(img)

}
