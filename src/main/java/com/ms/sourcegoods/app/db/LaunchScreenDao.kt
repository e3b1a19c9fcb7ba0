/*
 * Room generates these queries on the LaunchScreenEntity table: insertAll overwrites any row whose
 * uid already exists, and deleteAll empties the table with no filter.
 */
package com.ms.sourcegoods.app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ms.sourcegoods.app.db.entity.LaunchScreenEntity

@Dao
interface LaunchScreenDao
{
    @Query("SELECT * FROM LaunchScreenEntity")
    fun getAll(): Array<LaunchScreenEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg vo: LaunchScreenEntity)

    @Query("DELETE FROM LaunchScreenEntity")
    public fun deleteAll()
}
