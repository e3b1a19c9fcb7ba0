/*
 * Serializable user and shop profile whose identity rests on the shop ID alone. Equals and
 * hashCode ignore every other field, so two profiles of the same shop match as set members and map
 * keys even when their other data differs. toString prints every field for logging.
 */
package com.ms.sourcegoods.mvvm.vo

import java.io.Serializable

class UserInfoVo : Serializable {
    override fun toString(): String {
        return "UserInfoVo(serialVersionUID=$serialVersionUID, longUrl=$longUrl, wechatIcon=$wechatIcon, username=$username, wechatNumber=$wechatNumber, rank=$rank, shopID=$shopID, latestGoods=$latestGoods, emailVerified=$emailVerified, nickName=$nickName, totalGoods=$totalGoods, userIcon=$userIcon, phoneNumber=$phoneNumber, followNum=$followNum, shortUrl=$shortUrl, shopDesc=$shopDesc, mobilePhoneVerified=$mobilePhoneVerified, objectId=$objectId, createdAt=$createdAt, updatedAt=$updatedAt, vipLevel=$vipLevel, mainType=$mainType, subType=$subType, service=$service, myNickName=$myNickName, myAvatarIcon=$myAvatarIcon, myshopDesc=$myshopDesc, myWechatNum=$myWechatNum, myPhoneNum=$myPhoneNum, qqNumber=$qqNumber, popularNum=$popularNum, searchType=$searchType, type=$type, photosArray=$photosArray)"
    }

    override fun equals(other: Any?): Boolean {
        return if (other is UserInfoVo) {
            // Two profiles whose shopID is null on both sides also count as equal.
            if (shopID == null && other.shopID == null || shopID == other.shopID) {
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    private val serialVersionUID = 1L

    var longUrl: String? = null
    var wechatIcon: String? = null
    var username: String? = null
    var wechatNumber: String? = null
    var rank = 0
    var shopID: String? = null
    var latestGoods: String? = null
    var emailVerified = false
    var nickName: String? = null
    var totalGoods: String? = null
    var userIcon: String? = null
    var phoneNumber: String? = null
    var followNum: String? = null
    var shortUrl: String? = null
    var shopDesc: String? = null
    var mobilePhoneVerified = false
    var objectId: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var vipLevel: String? = null
    var mainType: String? = null
    var subType: String? = null
    var service: String? = null
    var myNickName: String? = null
    var myAvatarIcon: String? = null
    var myshopDesc: String? = null
    var myWechatNum: String? = null
    var myPhoneNum: String? = null
    var qqNumber: String? = null
    var popularNum: String? = null
    var searchType: String? = null
    var type: String? = null
    var photosArray: List<String>? = null
    /**
     * Agrees with equals: equal shopIDs hash alike, and a null shopID hashes to 0.
     */
    override fun hashCode(): Int {
        return shopID?.hashCode() ?: 0
    }
}
