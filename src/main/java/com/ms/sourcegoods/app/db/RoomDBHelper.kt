/*
 * Holds the app's one Room database in the file source_goods.db. It exposes reads of three tables
 * as Observables and writes that replace a whole table, and it hands out the local product DAO
 * directly.
 */
package com.ms.sourcegoods.app.db

import androidx.room.Room
import com.ms.mvvmpower.util.Utils
import com.ms.sourcegoods.app.db.entity.LaunchScreenEntity
import com.ms.sourcegoods.app.db.entity.ShopCategoryEntity
import com.ms.sourcegoods.app.db.entity.UserInfoEntity
import io.reactivex.Observable

/**
 * 本地数据库；各表整表替换（先 deleteAll 再 insertAll，同一事务）
 */
class RoomDBHelper private constructor() {
    companion object {
        /**
         * by lazy synchronizes its first access, so only one helper and one database are built
         * however many threads ask.
         */
        val helper: RoomDBHelper by lazy { RoomDBHelper() }
    }

    /**
     * Built together with the helper. A schema version change without a migration wipes and
     * recreates every table instead of failing.
     */
    private val db: AppDatabase = Room.databaseBuilder(Utils.getContext(), AppDatabase::class.java, "source_goods.db")
        .fallbackToDestructiveMigration()
        .build()

    /**
     * Each get returns a new Observable whose query runs on subscription, on the thread of
     * whatever scheduler the subscriber picks.
     */
    val launchScreen: Observable<Array<LaunchScreenEntity>>
        get() = Observable.fromCallable { db.launchScreenDao().getAll() }

    val category: Observable<Array<ShopCategoryEntity>>
        get() = Observable.fromCallable { db.shopCategoryDao().getAll() }

    val userInfos: Observable<Array<UserInfoEntity>>
        get() = Observable.fromCallable { db.userInfoDao().getAll() }

    val localProductDao: LocalProductDao
        get() = db.localProductDao()

    /**
     * An empty list leaves the table empty. If insertAll throws, the delete is rolled back and the
     * old rows stay.
     */
    fun insertCategory(list: List<ShopCategoryEntity>) = db.runInTransaction {
        db.shopCategoryDao().deleteAll()
        db.shopCategoryDao().insertAll(*list.toTypedArray())
    }

    fun insertUserInfo(list: List<UserInfoEntity>) = db.runInTransaction {
        db.userInfoDao().deleteAll()
        db.userInfoDao().insertAll(*list.toTypedArray())
    }

    fun insertLaunchScreen(list: List<LaunchScreenEntity>) = db.runInTransaction {
        db.launchScreenDao().deleteAll()
        db.launchScreenDao().insertAll(*list.toTypedArray())
    }
}
