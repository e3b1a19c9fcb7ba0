package com.ms.sourcegoods.app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "LocalSaveProduct")
class LocalSaveProduct(
    @PrimaryKey(autoGenerate = true)
    val uid: Long
)
{
    var goods_id : String?=null
    var userObjectId : String?=null
    var title : String?=null
    var time_stamp :Long = 0
    var shop_name : String?=null
    var shop_id : String?=null
    var videoUrl : String?=null
    var time : String?=null
    var old_time : String?=null
    var imgs : String?=null
    var saveType = 0
    var saveTime:Long = 0
    var imgsSrc : String?=null
    var user_icon : String?=null


    constructor() : this(0)

}
