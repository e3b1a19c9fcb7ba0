/*
 * One hot-shop row built from a UserInfoVo and its zero-based position i. init derives the badge
 * drawable, rank text, avatar and description once into fields. The click command opens StoreUI
 * with the shop ID put under "shopId" in a Bundle.
 */
package com.ms.sourcegoods.mvvm.ui.search

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.MultiItemViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.util.StringUtils
import com.ms.mvvmpower.util.Utils
import com.ms.sourcegoods.R
import com.ms.sourcegoods.mvvm.ui.shop.StoreUI
import com.ms.sourcegoods.mvvm.vo.UserInfoVo

class SearchHotItem(
    viewModel: SearchRecommendViewModel,
    userInfoVo: UserInfoVo,
    i: Int
) :
    MultiItemViewModel<SearchRecommendViewModel>(viewModel) {
    val onItemClick: BindingCommand =
        BindingCommand(BindingAction label@{
            val bundle = Bundle()
            bundle.putString(
                "shopId",
                userInfoVo.shopID
            )
            viewModel.startActivity(
                StoreUI::class.java,
                bundle
            )
        })
    val typeImage: Drawable?
    val sort: ObservableField<String>
    val sortVariable: ObservableField<Boolean>
    val image: ObservableField<String>
    val nickname: ObservableField<String>
    val desc: ObservableField<String?>

    init {
        // Only the two type values matched here get a badge drawable; any other value leaves
        // typeImage null.
        when (userInfoVo.type) {
            "新" -> {
                typeImage = Utils.getImage(R.mipmap.ic_hot_search_new)
            }
            "热" -> {
                typeImage = Utils.getImage(R.mipmap.ic_hot_search_hot)
            }
            else -> {
                typeImage = null
            }
        }
        // i = 3 gives sort "4" and sortVariable true, while i = 4 gives "5" and false, so only the
        // first four rows are flagged.
        sortVariable = ObservableField(i < 4)
        sort =
            ObservableField((i + 1).toString())
        nickname =
            ObservableField(userInfoVo.nickName)
        // Prefers userIcon, falling back to wechatIcon when StringUtils reports userIcon empty.
        image = ObservableField(
            (if (StringUtils.isNotEmpty(userInfoVo.userIcon)) userInfoVo.userIcon else userInfoVo.wechatIcon).toString()
        )
        // An empty shopDesc is replaced by fixed placeholder text.
        desc = ObservableField(
            if (StringUtils.isNotEmpty(userInfoVo.shopDesc)) userInfoVo.shopDesc else "这个人很懒什么都没留下"
        )
    }
}
