/*
 * Declares the Room database over four entity tables and exposes one DAO per table, each
 * implemented by Room's generated subclass; any schema change to a listed entity needs the version
 * number raised above 2.
 */
package com.ms.sourcegoods.app.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ms.sourcegoods.app.db.entity.LaunchScreenEntity
import com.ms.sourcegoods.app.db.entity.LocalSaveProduct
import com.ms.sourcegoods.app.db.entity.ShopCategoryEntity
import com.ms.sourcegoods.app.db.entity.UserInfoEntity

@Database(
    entities = [
        UserInfoEntity::class,
        ShopCategoryEntity::class,
        LocalSaveProduct::class,
        LaunchScreenEntity::class
               ],
    version = 2

)

abstract class AppDatabase : RoomDatabase() {
    abstract fun userInfoDao(): UserInfoDao
    abstract fun shopCategoryDao(): ShopCategoryDao
    abstract fun localProductDao(): LocalProductDao
    abstract fun launchScreenDao(): LaunchScreenDao
}
