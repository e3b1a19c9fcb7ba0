/*
 * Copies data field by field between LeanCloud records, the UserInfoVo and ProductInfoVo view
 * objects, and the local entities UserInfoEntity, LocalSaveProduct and LaunchScreenEntity. User
 * data comes in either as an LCUser for the logged-in user or as an LCObject that holds a user
 * under "shopList" or "followee". The last two cases share convertUserInfo. convert2Entity and
 * convert2Vo form a pair that stores the photo list as JSON text and reads it back. convert2Local
 * and convert2Product(LocalSaveProduct) form a similar pair for saved goods. loginUser writes
 * shared state, DataUtils.userObjectId, which convert2Local later stamps on every saved product.
 */
package com.ms.sourcegoods.app.util

import cn.leancloud.LCFile
import cn.leancloud.LCObject
import cn.leancloud.LCUser
import cn.leancloud.json.JSON

import com.ms.mvvmpower.util.ScreenUtils
import com.ms.mvvmpower.util.StringUtils
import com.ms.sourcegoods.app.db.entity.LaunchScreenEntity
import com.ms.sourcegoods.app.db.entity.LocalSaveProduct
import com.ms.sourcegoods.app.db.entity.UserInfoEntity
import com.ms.sourcegoods.mvvm.vo.UserInfoVo
import com.ms.sourcegoods.mvvm.vo.product.GoodsVo
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo

object ConvertUtils {

    /**
     * 登录成功，当前用户
     */
    fun loginUser(avUser: LCUser): UserInfoVo {
        // The user is converted first and its objectId is then persisted through DataUtils, so
        // later calls such as convert2Local can attach it to saved products.
        val user = convertUser(avUser)
        DataUtils.userObjectId = avUser.objectId
        return user
    }

    /**
     * Reads every field from the user's own attributes. Unlike convertUserInfo, it also fills
     * subType, service, the my* fields and qqNumber, but it never sets wechatIcon.
     */
    fun convertUser(avUser: LCUser): UserInfoVo {
        val userInfo = UserInfoVo()
        val username = avUser.username
        val shopID = avUser.getString("shopID")
        userInfo.shopDesc = avUser.getString("shopDesc")
        userInfo.rank = avUser.getInt("rank")
        userInfo.shortUrl = avUser.getString("shortUrl")
        userInfo.latestGoods = avUser.getString("latestGoods")
        userInfo.totalGoods = avUser.getString("totalGoods")
        userInfo.phoneNumber = avUser.getString("phoneNumber")
        userInfo.followNum = avUser.getString("followNum")
        userInfo.longUrl = avUser.getString("longUrl")
        userInfo.shopID = shopID
        userInfo.userIcon = avUser.getString("userIcon")
        userInfo.username = username
        userInfo.wechatNumber = avUser.getString("wechatNumber")
        userInfo.popularNum = avUser.getString("popularNum")
        userInfo.nickName = avUser.getString("nickName")
        userInfo.mainType = avUser.getString("mainType")
        userInfo.subType = avUser.getString("subType")
        userInfo.service = avUser.getString("service")

        userInfo.myNickName = avUser.getString("myNickName")
        userInfo.myAvatarIcon = avUser.getString("myAvatarIcon")
        userInfo.myshopDesc = avUser.getString("myshopDesc")
        userInfo.myWechatNum = avUser.getString("myWechatNum")
        userInfo.myPhoneNum = avUser.getString("myPhoneNum")
        userInfo.qqNumber = avUser.getString("qqNumber")

        userInfo.vipLevel = avUser.getString("vipLevel")
        // photosArray stays unset when the user has no PhotosArray list. Each element is cast to
        // String, so a non-string entry throws ClassCastException.
        var photos = avUser.getList("PhotosArray")
        if (photos != null) {
            val photosArray = ArrayList<String>()
            for (o in photos) {
                photosArray.add(o as String)
            }
            userInfo.photosArray = photosArray
        }


        userInfo.objectId = avUser.objectId

        return userInfo
    }

    /**
     * 转成用户信息
     */
    fun convertUser(avObject: LCObject): UserInfoVo {
        // The record must hold an LCUser under shopList or this cast throws. The photo list is
        // read from the record itself, not from that user.
        val shopList = avObject["shopList"] as LCUser
        val photosArray = avObject["PhotosArray"]
        // Any value that is not an ArrayList, including a missing one, becomes an empty list, so
        // photosArray ends up empty rather than unset.
        return convertUserInfo(shopList, if (photosArray is ArrayList<*>) photosArray else ArrayList<String?>())
    }

    /**
     * Shared by convertUser(LCObject) and followeeToUsr. A null photosArray leaves the field
     * untouched, while a non-null one has each entry cast to String.
     */
    private fun convertUserInfo(shopList: LCUser, photosArray: ArrayList<*>?): UserInfoVo {
        val userInfo = UserInfoVo()
        userInfo.shopDesc = shopList.getString("shopDesc")
        userInfo.rank = shopList.getInt("rank")
        userInfo.shortUrl = shopList.getString("shortUrl")
        userInfo.latestGoods = shopList.getString("latestGoods")
        userInfo.totalGoods = shopList.getString("totalGoods")
        userInfo.phoneNumber = shopList.getString("phoneNumber")
        userInfo.followNum = shopList.getString("followNum")
        userInfo.longUrl = shopList.getString("longUrl")
        userInfo.shopID = shopList.getString("shopID")
        userInfo.userIcon = shopList.getString("userIcon")
        userInfo.username = shopList.username
        userInfo.wechatNumber = shopList.getString("wechatNumber")
        userInfo.popularNum = shopList.getString("popularNum")
        userInfo.nickName = shopList.getString("nickName")
        userInfo.mainType = shopList.getString("mainType")
        userInfo.vipLevel = shopList.getString("vipLevel")
        userInfo.wechatIcon = shopList.getString("wechatIcon")

        if (photosArray != null) {
            val urlArray = ArrayList<String>()
            for (url in photosArray) {
                urlArray.add(url as String)
            }
            userInfo.photosArray = urlArray
        }
        userInfo.objectId = shopList.objectId
        return userInfo
    }

    /**
     * 转成product
     */
    fun convert2Product(good: GoodsVo?): ProductInfoVo {
        val product = ProductInfoVo()

        // A null good yields a ProductInfoVo with no fields set, not null, so callers never need a
        // null check on the result.
        if (good == null) {
            return product
        }
        product.title = good.title
        product.videoUrl = good.videoUrl
        product.price = good.price
        product.userIcon = good.user_icon
        product.timeStamp = good.time_stamp
        product.goodsId = good.goods_id
        product.shopName = good.shop_name
        product.shopId = good.shop_id
        product.time = good.time
        product.oldTime = good.old_time
        product.imgs = good.imgs
        product.imgsSrc = good.imgsSrc
        product.isTop = good.isTop
        return product
    }

    fun convertLaunchScreen(avObject: LCObject): LaunchScreenEntity {
        val screenEntity = LaunchScreenEntity()
        screenEntity.shopID = avObject.getString("shopID")
        screenEntity.shortUrl = avObject.getString("shortUrl")
        screenEntity.userID = avObject.getString("userID")
        screenEntity.userID = avObject.getString("userID")
        // The remote key isOff is stored as launchOff, still as a string.
        screenEntity.launchOff = avObject.getString("isOff")
        // Requires an LCFile under lauchScreen; a missing or different value makes this cast
        // throw.
        val file = avObject["lauchScreen"] as LCFile
        // The thumbnail is requested at 375 by 667 after each value passes through
        // ScreenUtils.dip2px, so the URL's size depends on the device.
        screenEntity.url = file.getThumbnailUrl(true, ScreenUtils.dip2px(375f), ScreenUtils.dip2px(667f))
        return screenEntity
    }

    /**
     * Reverses convert2Entity for the same set of fields.
     */
    fun convert2Vo(userInfoEntity: UserInfoEntity): UserInfoVo {
        val userInfo = UserInfoVo()
        userInfo.longUrl = userInfoEntity.longUrl
        userInfo.wechatIcon = userInfoEntity.wechatIcon
        userInfo.username = userInfoEntity.username
        userInfo.wechatNumber = userInfoEntity.wechatNumber
        userInfo.rank = userInfoEntity.rank
        userInfo.shopID = userInfoEntity.shopID
        userInfo.latestGoods = userInfoEntity.latestGoods
        userInfo.emailVerified = userInfoEntity.emailVerified
        userInfo.nickName = userInfoEntity.nickName
        userInfo.totalGoods = userInfoEntity.totalGoods
        userInfo.userIcon = userInfoEntity.userIcon
        userInfo.phoneNumber = userInfoEntity.phoneNumber
        userInfo.followNum = userInfoEntity.followNum
        userInfo.shortUrl = userInfoEntity.shortUrl
        userInfo.shopDesc = userInfoEntity.shopDesc
        userInfo.mobilePhoneVerified = userInfoEntity.mobilePhoneVerified
        userInfo.objectId = userInfoEntity.objectId
        userInfo.createdAt = userInfoEntity.createdAt
        userInfo.updatedAt = userInfoEntity.updatedAt
        userInfo.vipLevel = userInfoEntity.vipLevel
        userInfo.mainType = userInfoEntity.mainType
        userInfo.subType = userInfoEntity.subType
        userInfo.service = userInfoEntity.service

        userInfo.myNickName = userInfoEntity.myNickName
        userInfo.myAvatarIcon = userInfoEntity.myAvatarIcon
        userInfo.myshopDesc = userInfoEntity.myshopDesc
        userInfo.myWechatNum = userInfoEntity.myWechatNum
        userInfo.myPhoneNum = userInfoEntity.myPhoneNum
        userInfo.qqNumber = userInfoEntity.qqNumber

        userInfo.popularNum = userInfoEntity.popularNum
        userInfo.searchType = userInfoEntity.searchType
        userInfo.searchType = userInfoEntity.searchType

        // The stored text is decoded in two steps: first as a JSON string value, then that string
        // as an array of String. When the first step gives null or the text "null", photosArray
        // stays unset.
        if (StringUtils.isNotEmpty(userInfoEntity.photosArray)) {
            val parseObject = JSON.parseObject(userInfoEntity.photosArray, String::class.java)
            if (parseObject != null && parseObject != "null")
                userInfo.photosArray = JSON.parseArray(parseObject, String::class.java)
        }
        return userInfo
    }

    fun convert2Entity(userVO: UserInfoVo): UserInfoEntity {
        val entity = UserInfoEntity()
        entity.longUrl = userVO.longUrl
        entity.wechatIcon = userVO.wechatIcon
        entity.username = userVO.username
        entity.wechatNumber = userVO.wechatNumber
        entity.rank = userVO.rank
        entity.shopID = userVO.shopID
        entity.latestGoods = userVO.latestGoods
        entity.emailVerified = userVO.emailVerified
        entity.nickName = userVO.nickName
        entity.totalGoods = userVO.totalGoods
        entity.userIcon = userVO.userIcon
        entity.phoneNumber = userVO.phoneNumber
        entity.followNum = userVO.followNum
        entity.shortUrl = userVO.shortUrl
        entity.shopDesc = userVO.shopDesc
        entity.mobilePhoneVerified = userVO.mobilePhoneVerified
        entity.objectId = userVO.objectId
        entity.createdAt = userVO.createdAt
        entity.updatedAt = userVO.updatedAt
        entity.vipLevel = userVO.vipLevel
        entity.mainType = userVO.mainType
        entity.subType = userVO.subType
        entity.service = userVO.service

        entity.myNickName = userVO.myNickName
        entity.myAvatarIcon = userVO.myAvatarIcon
        entity.myshopDesc = userVO.myshopDesc
        entity.myWechatNum = userVO.myWechatNum
        entity.myPhoneNum = userVO.myPhoneNum
        entity.qqNumber = userVO.qqNumber

        entity.popularNum = userVO.popularNum
        entity.searchType = userVO.searchType
        entity.searchType = userVO.searchType

        // The whole photo list is written as one JSON text, which convert2Vo reads back.
        entity.photosArray = JSON.toJSONString(userVO.photosArray)
        return entity
    }

    fun followeeToUsr(avObject: LCObject): UserInfoVo? {
        // Returns null when the record has no followee. A present followee must be an LCUser, and
        // no photo list is passed, so photosArray stays unset.
        val lcObject = avObject.getLCObject<LCObject>("followee") ?: return null
        return convertUserInfo(lcObject as LCUser, null)
    }

    /**
     * Reads a search-result record whose keys differ from the user table: shopId instead of
     * shopID, and userId becomes objectId.
     */
    fun convertHotSearchUser(avUser: LCObject): UserInfoVo {
        val userInfo = UserInfoVo()
        userInfo.shopID = avUser.getString("shopId")
        userInfo.userIcon = avUser.getString("userIcon")
        userInfo.nickName = avUser.getString("nickName")
        userInfo.vipLevel = avUser.getString("vipLevel")
        userInfo.shopDesc = avUser.getString("shopDesc")
        userInfo.objectId = avUser.getString("userId")
        userInfo.searchType = avUser.getString("searchType")
        userInfo.type = avUser.getString("type")
        return userInfo
    }

    fun convert2Local(type: Int, product: ProductInfoVo): LocalSaveProduct {
        val local = LocalSaveProduct()
        // Stamps the id that loginUser last stored, or an empty string if none was ever stored.
        local.userObjectId = DataUtils.userObjectId
        local.goods_id = product.goodsId
        // Image lists are saved as JSON text through GsonUtils and parsed back by
        // convert2Product(LocalSaveProduct). price and isTop are not copied, so they are lost
        // after a save and reload.
        local.imgs = GsonUtils.toJson(product.imgs)
        local.imgsSrc = GsonUtils.toJson(product.imgsSrc)
        local.shop_id = product.shopId
        local.title = product.title
        local.time_stamp = product.timeStamp
        local.time = product.time
        local.old_time = product.oldTime
        local.shop_name = product.shopName
        local.user_icon = product.userIcon
        local.videoUrl = product.videoUrl
        // type is kept as saveType, and saveTime is the current wall-clock time in milliseconds,
        // taken at conversion.
        local.saveType = type
        local.saveTime = System.currentTimeMillis()
        return local
    }

    /**
     * Reverses convert2Local. saveType, saveTime and userObjectId stay on the entity and are not
     * carried into the product.
     */
    fun convert2Product(saveProduct: LocalSaveProduct): ProductInfoVo {
        val product = ProductInfoVo()
        product.goodsId = saveProduct.goods_id
        product.imgs = GsonUtils.parseArray(saveProduct.imgs, String::class.java)
        product.imgsSrc = GsonUtils.parseArray(saveProduct.imgsSrc, String::class.java)
        product.shopId = saveProduct.shop_id
        product.title = saveProduct.title
        product.timeStamp = saveProduct.time_stamp
        product.time = saveProduct.time
        product.oldTime = saveProduct.old_time
        product.shopName = saveProduct.shop_name
        product.userIcon = saveProduct.user_icon
        product.videoUrl = saveProduct.videoUrl
        return product
    }
}
