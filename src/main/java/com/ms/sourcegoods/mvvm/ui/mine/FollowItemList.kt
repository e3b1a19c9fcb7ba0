/*
 * Groups the followed users of one shop category for the follow screen. The title comes from the
 * category's typeName, and each user becomes a FollowItem that shares the parent FollowViewModel;
 * every row uses item_follow.
 */
package com.ms.sourcegoods.mvvm.ui.mine

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.MultiItemViewModel
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.mvvm.vo.FollowListVo
import me.tatarka.bindingcollectionadapter2.ItemBinding

class FollowItemList(viewModel: FollowViewModel, followListVo: FollowListVo) :
    MultiItemViewModel<FollowViewModel>(viewModel) {

    var titleField: ObservableField<String> = ObservableField(followListVo.categoryVo.typeName)

    val observableList = ObservableArrayList<MultiItemViewModel<*>>()
    val itemBinding: ItemBinding<MultiItemViewModel<*>> = ItemBinding.of { itemBinding, position, item ->
        itemBinding.set(BR.viewModel, R.layout.item_follow)
    }

    init {
        // Rows keep the order of followListVo.users.
        followListVo.users.forEach {
            observableList.add(FollowItem(viewModel, it))
        }
    }

}
