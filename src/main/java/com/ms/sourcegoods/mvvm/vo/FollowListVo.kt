/*
 * Groups a shop category with the users listed under it.
 */
package com.ms.sourcegoods.mvvm.vo

class FollowListVo(
    val categoryVo: ShopCategoryVo,
    val users: List<UserInfoVo>
)
