package com.ms.sourcegoods.app.data

import com.ms.sourcegoods.mvvm.vo.ShopCategoryVo
import com.ms.sourcegoods.mvvm.vo.SuggestWordsVo
import com.ms.sourcegoods.mvvm.vo.UserInfoVo

/**
 * Shared lists; getLocalCategory and getLocalUser clear and refill them, emitting these same
 * instances to subscribers. The home tab refills the categories with the server's.
 */
object TempData {
    //店铺分类列表
    @JvmStatic
    val shopCategoryList = ArrayList<ShopCategoryVo>()
    //用户信息
    @JvmStatic
    val userInfoList = ArrayList<UserInfoVo>()
    //联想词
    @JvmStatic
    val suggestWordsVo = ArrayList<SuggestWordsVo>()
    //圈子分类
    @JvmStatic
    val circleTypeMap = HashMap<Int, String>()
    //关注
    @JvmStatic
    val followList = HashMap<String, UserInfoVo>()
}
