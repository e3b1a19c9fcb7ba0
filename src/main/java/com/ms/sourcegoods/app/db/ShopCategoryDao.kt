/*
 * Room generates these calls on the ShopCategoryEntity table: getAll reads every row, insertAll
 * overwrites rows whose primary key already exists, and deleteAll empties the table
 * unconditionally.
 */
package com.ms.sourcegoods.app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ms.sourcegoods.app.db.entity.ShopCategoryEntity

@Dao
interface ShopCategoryDao
{
    @Query("SELECT * FROM ShopCategoryEntity")
    fun getAll(): Array<ShopCategoryEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg entity: ShopCategoryEntity)

    @Query("DELETE FROM ShopCategoryEntity")
    public fun deleteAll()
}
