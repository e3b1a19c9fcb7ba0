/*
 * Reads and writes saved products, keyed by save type, with listing scoped to one user and single
 * lookup by goods id.
 */
package com.ms.sourcegoods.app.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ms.sourcegoods.app.db.entity.LocalSaveProduct

@Dao
interface LocalProductDao
{
    // With no ORDER BY, row order is undefined; callers that omit limit get up to 1000 rows.
    @Query("SELECT * FROM LocalSaveProduct WHERE saveType=:type and userObjectId=:objId limit :limit")
    fun getList(type: Int, objId: String, limit: Int = 1000): Array<LocalSaveProduct>

    // The user is not filtered here, so when several rows share goodsId and type Room returns the
    // first one read; no match gives null.
    @Query("SELECT * FROM LocalSaveProduct WHERE goods_id=:goodsId and saveType=:type")
    fun getOne(goodsId: String?, type: Int): LocalSaveProduct?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg entity: LocalSaveProduct)

    @Delete
    fun deleteOne(localSaveProduct: LocalSaveProduct)
}
