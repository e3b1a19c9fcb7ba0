package com.ms.sourcegoods.app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "UserInfoEntity")
data class UserInfoEntity(
    @PrimaryKey
    val uid: Long
)
{
    var popularNum: String?=null
    var nickName: String?=null
    var shopDesc: String?=null
    var objectId: String?=null
    var createdAt: String?=null
    var updatedAt: String?=null
    var rank = 0
    var searchType: String? = null
    var photosArray: String? = null
    var mobilePhoneVerified:Boolean =false
    var emailVerified:Boolean=false
    var phoneNumber: String? = null
    var username: String?=null
    var vipLevel: String? = null
    var shopID: String? = null
    var subType: String? = null
    var mainType: String? = null
    var userIcon: String? = null
    var service: String? = null
    var type: String?=null
    var longUrl: String?=null
    var shortUrl: String? = null
    var latestGoods: String?=null
    var totalGoods: String?=null
    var followNum: String?=null
    var wechatNumber: String?=null
    var wechatIcon: String?=null

    var myNickName: String?=null
    var myAvatarIcon: String?=null
    var myshopDesc: String?=null
    var myWechatNum: String?=null
    var myPhoneNum: String?=null
    var qqNumber: String?=null


    /**
     * Sets uid to 0, so entities built this way and passed to insertAll with REPLACE overwrite one
     * another.
     */
    constructor() : this(0)
}
