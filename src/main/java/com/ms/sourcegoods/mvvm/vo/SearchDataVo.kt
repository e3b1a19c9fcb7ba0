/*
 * Search page data; every list starts as an empty list.
 */
package com.ms.sourcegoods.mvvm.vo

class SearchDataVo {
    val historyKeys: List<String> = ArrayList()
    val searchWeeklyList: List<String> = ArrayList()
    val hotSearchUsers: List<UserInfoVo> = ArrayList()
}
