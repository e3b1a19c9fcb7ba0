/*
 * Loads followed users as soon as the ViewModel is built and groups them by shop category into
 * FollowItemList rows. finishLoadData tells FollowUI whether to drop the loading view or show the
 * empty message.
 */
package com.ms.sourcegoods.mvvm.ui.mine

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.BaseViewModel
import com.ms.mvvmpower.base.MultiItemViewModel
import com.ms.mvvmpower.event.SingleLiveEvent
import com.ms.mvvmpower.util.BSchedulers
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.data.ErrorHandleSubscriber
import com.ms.sourcegoods.app.data.TempData
import com.ms.sourcegoods.mvvm.vo.FollowListVo
import com.ms.sourcegoods.mvvm.vo.UserInfoVo
import me.tatarka.bindingcollectionadapter2.ItemBinding

class FollowViewModel(app: Application) : BaseViewModel<FollowModel>(app, FollowModel()) {
    var title: ObservableField<String> = ObservableField("关注")
    val itemBinding: ItemBinding<MultiItemViewModel<*>> = ItemBinding.of { itemBinding, position, item ->
        itemBinding.set(BR.viewModel, R.layout.item_follow_list)
    }
    val observableList = ObservableArrayList<MultiItemViewModel<*>>()
    val finishLoadData = SingleLiveEvent<Boolean>()


    init {
        getFollowList()
    }

    private fun getFollowList() {
        model.getFollowList().compose(BSchedulers.io2main())
            .doOnError { finishLoadData.value = false }
            .subscribe(object : ErrorHandleSubscriber<List<UserInfoVo>>() {
                override fun onResult(result: List<UserInfoVo>) {
                    // Groups follow the order of TempData.shopCategoryList. A user whose mainType
                    // matches no typeId is left out, and a category with no users adds no row.
                    // E.g. typeIds 1 and 2 with users of mainType "2", "2" and "5" give one row
                    // for category 2 holding two users.
                    TempData.shopCategoryList.forEach { categoryVo ->
                        val userInfoVos = ArrayList<UserInfoVo>()
                        result.forEach { userInfoVo ->
                            if (userInfoVo.mainType.equals(categoryVo.typeId.toString())) {
                                userInfoVos.add(userInfoVo)
                            }
                        }
                        if (!userInfoVos.isEmpty()) {
                            val followListVo = FollowListVo(categoryVo, userInfoVos)
                            observableList.add(FollowItemList(this@FollowViewModel, followListVo))
                        }
                    }
                    // This is set from the raw result, so users who all fall outside the
                    // categories still report true with no rows.
                    finishLoadData.value = result.isNotEmpty()
                }
            })

    }


}
