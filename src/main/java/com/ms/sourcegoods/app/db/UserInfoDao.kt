/*
 * Room generates access to the UserInfoEntity table: read every row, insert with overwrite on a
 * matching uid, or clear the table without any condition.
 */
package com.ms.sourcegoods.app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ms.sourcegoods.app.db.entity.UserInfoEntity

@Dao
interface UserInfoDao
{
    @Query("SELECT * FROM UserInfoEntity")
    fun getAll(): Array<UserInfoEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg entity: UserInfoEntity)

    @Query("DELETE FROM UserInfoEntity")
     public fun deleteAll()
}
