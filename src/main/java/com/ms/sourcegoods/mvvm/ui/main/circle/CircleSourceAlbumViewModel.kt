/*
 * Binds one album image URL, held in an observable field, as a child item of a feed entry.
 */
package com.ms.sourcegoods.mvvm.ui.main.circle

import androidx.databinding.ObservableField

import com.ms.mvvmpower.base.MultiItemViewModel

class CircleSourceAlbumViewModel(viewModel: CircleTabSourceViewModel, var img:String):
    MultiItemViewModel<CircleTabSourceViewModel>(viewModel){
    val image = ObservableField<String>(img)
}
