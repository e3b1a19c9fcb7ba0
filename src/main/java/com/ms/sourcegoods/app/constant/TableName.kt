/*
 * Top-level constants, so Java sees them as static fields of a generated TableNameKt class. They
 * are mostly remote storage class names, plus page sizes 20 and 500 and the field keys vipLevel
 * and createdAt, the built-in creation time of LeanCloud objects.
 */
package com.ms.sourcegoods.app.constant

//主页banner
const val HOME_BANNER_IMAGE = "Z_Duwu_Banner"
//主页相册列表
const val HOME_SHOP_LIST = "Z_Duwu_ShopList"
//主页分类表
const val CATEGORY_LIST = "Category_List"
/**
 * A separate name from CATEGORY_LIST, so the two category lists are stored and read independently.
 */
const val CATEGORY_LIST_RELEASE = "Category_List_Release"


const val Z_DUWU_APPMESSAGE = "Z_Duwu_AppMessage"

//搜索热门店铺
const val SEARCH_HOSHOPS = "Search_hotshops"
//通知库
const val MESSAGE_CENTER = "Me_MessageCenter"
//商铺产品
const val ME_PRODUCTS = "Me_Products"
//店铺简介
const val ME_INTRODUCTION = "Me_Introduction"
//店铺发布
const val ME_ISSUE = "Me_Issue"
//热门产品
const val SHOP_HOTPRODUCT = "Shop_HotProduct"
//搜索提示词
const val SEARCH_SUGGESTWORDS = "Search_suggestwords"

//店铺信息
const val SHOP_INFORMATION = "Shop_Information"

//保存key值
const val KEY_VALUE = "Z_Duwu_KeyValue"
const val ME_APPTOKEN = "Me_AppToken"
//数据请求长度
const val HOME_LOAD_SIZE = 20

//安卓更新
const val ANDROID_UPDATA = "Android_Update"
//微信分析表
const val WECHAT_ANALYSE = "Wechat_Analyse"

//主界面启动页
const val HOME_LAUNCH_SCREEN_IMAGE = "Home_LauchScreenImage"

//服务器应用配置
const val HOME_APPLICATION = "Home_Application"

//服务器主页分类列表
const val HOME_CATEGORY_TYPE = "Z_Duwu_Category"

//服务器搜索热搜关键词
const val SEARCH_KEYWORDS = "Search_keywords"

//中心广场人数
const val MAIN_USER_PAGE_SIZE = 500

//创建时间key
const val CREATE_TIME_KEY = "createdAt"

//vip等级key
const val VIP_LEVEL_KEY = "vipLevel"


const val MARKET_LIST = "Market_List"
