package com.ms.sourcegoods.app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "LaunchScreenEntity")
data class LaunchScreenEntity(@PrimaryKey val uid: Long
)
{
     var shopID: String? = null
     var url: String? = null
     var userID: String? = null
     var shortUrl: String? = null
     var launchOff: String? = null

     /**
      * Rows built here all use uid 0 and replace each other on insert.
      */
     constructor() : this(0)
}
