/*
 * Provides fixed tab lists and wraps local reads and writes in RxJava Observables. It reads launch
 * screens, categories, users and saved products through RoomDBHelper, and keeps a keyword history
 * as a JSON string in shared preferences through DataHelper. Category and user loads clear and
 * refill the shared lists in TempData and emit those same instances, so a list a subscriber got
 * earlier changes on the next load. saveKeyword reads the history through getHistoryKey before
 * writing it back. saveBrowseLocalProduct and saveCollectLocalProduct subscribe to
 * saveLocalProduct with type 2 and 1.
 */
package com.ms.sourcegoods.app.data.impl

import cn.leancloud.json.JSON

import com.ms.mvvmpower.util.BSchedulers
import com.ms.mvvmpower.util.DataHelper
import com.ms.mvvmpower.util.StringUtils
import com.ms.mvvmpower.util.ToastUtils
import com.ms.sourcegoods.app.data.LocalDataSource
import com.ms.sourcegoods.app.data.SimpleObserver
import com.ms.sourcegoods.app.data.TempData
import com.ms.sourcegoods.app.db.RoomDBHelper
import com.ms.sourcegoods.app.db.entity.LaunchScreenEntity
import com.ms.sourcegoods.app.db.entity.LocalSaveProduct
import com.ms.sourcegoods.app.util.ConvertUtils
import com.ms.sourcegoods.app.util.DataUtils
import com.ms.sourcegoods.app.util.GsonUtils
import com.ms.sourcegoods.mvvm.vo.FindVpItemVo
import com.ms.sourcegoods.mvvm.vo.ShopCategoryVo
import com.ms.sourcegoods.mvvm.vo.UserInfoVo
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.Random

class LocalDataSourceImpl : LocalDataSource {
    override fun getFindVpItem(): List<FindVpItemVo> {
        return ArrayList<FindVpItemVo>().apply {
            add(FindVpItemVo(1, "全部"))
            add(FindVpItemVo(2, "鞋类"))
            add(FindVpItemVo(3, "潮服"))
            add(FindVpItemVo(4, "包袋"))
            add(FindVpItemVo(5, "其他"))
        }

    }

    override fun getStoreTab(): List<FindVpItemVo> {
        return listOf(
            FindVpItemVo(0, "预览"),
            FindVpItemVo(1, "上新")
        )
    }

    override fun getOneLaunchScreen(): Observable<LaunchScreenEntity> {
        // The empty string only starts the chain, and subscribeOn(io) moves the Room query off the
        // caller's thread.
        return Observable.just("")
            .subscribeOn(Schedulers.io())
            .flatMap {
                RoomDBHelper.helper.launchScreen
            }
            .map {
                // With no stored screens, a blank LaunchScreenEntity is emitted.
                when (it.size) {
                    0 -> LaunchScreenEntity()
                    else -> {
                        val nextInt = Random().nextInt(it.size)
                        // A random pick is kept when it has no shopID or launchOff is not "1". For
                        // example, with three rows where index 1 is picked and has a shopID and
                        // launchOff "1", the list is shuffled and the first row whose launchOff is
                        // null is used instead.
                        if (it[nextInt].shopID == null || it[nextInt].launchOff != "1") {
                            it[nextInt]
                        } else {
                            // Pick a random entry that is not switched off
                            val toList = it.toList().shuffled()
                            run {
                                toList.take(toList.size).forEach { item ->
                                    if (item.launchOff == null) {
                                        // This returns from the map lambda, not from the forEach,
                                        // so the first matching row becomes the emitted value.
                                        return@map item
                                    }
                                }
                                // This is reached only when no row has a null launchOff.
                                LaunchScreenEntity()
                            }
                        }
                    }

                }

            }
    }

    override fun getLocalCategory(): Observable<List<ShopCategoryVo>> {
        // observeOn(io) makes the Room call and the list rebuild below run on the io scheduler.
        return Observable.just("")
            .observeOn(Schedulers.io())
            .flatMap {
                RoomDBHelper.helper.category
            }
            .map {
                // The list is cleared before refilling so that entries from an earlier load do not
                // stay in it. An empty table leaves the shared list empty.
                TempData.shopCategoryList.clear()
                when (it.size) {
                    0 -> TempData.shopCategoryList
                    else -> {
                        it.forEach { item ->
                            val shopCategoryVo = ShopCategoryVo()
                            shopCategoryVo.imageUrl = item.imageUrl
                            shopCategoryVo.typeId = item.typeId
                            shopCategoryVo.typeName = item.typeName
                            TempData.shopCategoryList.add(shopCategoryVo)
                        }
                        TempData.shopCategoryList
                    }

                }
            }
    }

    override fun getLocalUser(): Observable<List<UserInfoVo>> {
        return Observable.just("")
            .observeOn(Schedulers.io())
            .flatMap {
                RoomDBHelper.helper.userInfos
            }
            .map {
                // This clears and refills the shared user list, the same way as the category load
                // above.
                TempData.userInfoList.clear()
                when (it.size) {
                    0 -> TempData.userInfoList
                    else -> {
                        it.forEach { userInfoEntity ->
                            val userInfoVo = ConvertUtils.convert2Vo(userInfoEntity)
                            TempData.userInfoList.add(userInfoVo)
                        }
                        TempData.userInfoList
                    }

                }
            }
    }

    override fun saveKeyword(keyword: String) {
        // An empty keyword is ignored and the history is left unchanged.
        if (StringUtils.isEmpty(keyword)) {
            return
        }
        getHistoryKey()
            .map {
                // The cast depends on getHistoryKey emitting a mutable list.
                val keywords: MutableList<String> = it as MutableList<String>
                if (keywords.contains(keyword)) {
                    keywords.remove(keyword)
                }
                // The keyword moves to the front without a duplicate: [a, b, c] plus "b" gives [b,
                // a, c]. The shown code does not limit the list's length.
                keywords.add(0, keyword)
                // The whole list is written back under the same key that getHistoryKey and
                // getHistoryKey2 read.
                DataHelper.setStringSF(
                    "keyword_save_key",
                    GsonUtils.toJson(keywords)
                )
            }.observeOn(Schedulers.io())
            .subscribe()
    }

    override fun getHistoryKey(): Observable<List<String>> {
        return Observable.just("").map {
            val strSF = DataHelper.getStringSF("keyword_save_key")
            // A missing or empty stored string gives an empty list, and a null parse result also
            // falls back to an empty list.
            if (StringUtils.isEmpty(strSF)) {
                mutableListOf()
            } else {
                val parseArray = JSON.parseArray(strSF, String::class.java)
                parseArray ?: mutableListOf()
            }
        }.observeOn(Schedulers.io())
    }

    /**
     * This does the same parsing as getHistoryKey, but synchronously on the caller's thread.
     */
    override fun getHistoryKey2(): List<String> {
        val strSF = DataHelper.getStringSF("keyword_save_key")
        return if (StringUtils.isEmpty(strSF)) {
            mutableListOf()
        } else {
            val parseArray = JSON.parseArray(strSF, String::class.java)
            parseArray ?: mutableListOf()
        }
    }

    override fun saveBrowseLocalProduct(productInfoVo: ProductInfoVo) {
        saveLocalProduct(2, productInfoVo)
            .compose(BSchedulers.io2main())
            .subscribe(object : SimpleObserver<Boolean>() {
                // The Boolean result is ignored, so a browse record is saved without any feedback.
                override fun onResult(t: Boolean) {}
            })
    }

    override fun saveCollectLocalProduct(productInfoVo: ProductInfoVo) {
        saveLocalProduct(1, productInfoVo)
            .compose(BSchedulers.io2main())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onResult(t: Boolean) {
                    // This runs on the main thread, because io2main observes there, and only after
                    // the insert succeeded.
                    ToastUtils.showToast("收藏成功！")
                }
            })
    }

    override fun saveLocalProduct(type: Int, productInfoVo: ProductInfoVo): Observable<Boolean> {
        // convert2Local runs right away on the calling thread, while the database work in map runs
        // when the Observable is subscribed.
        return Observable.just(
            ConvertUtils.convert2Local(type, productInfoVo)
        )
            .map {
                val one: LocalSaveProduct? =
                    RoomDBHelper.helper.localProductDao.getOne(it.goods_id, type)
                // Deleting any existing row with the same goods_id and type before inserting keeps
                // one row per product and type.
                one?.let {
                    RoomDBHelper.helper.localProductDao.deleteOne(it)
                }
                RoomDBHelper.helper.localProductDao.insert(it)
                true
            }
    }

    override fun getLocalProduct(type: Int): Observable<List<ProductInfoVo>> {
        return Observable.just(type)
            .observeOn(Schedulers.io())
            .map {
                // Rows are filtered by both the type and the current DataUtils.userObjectId.
                RoomDBHelper.helper.localProductDao.getList(it, DataUtils.userObjectId)
            }
            .map {
                val l = it.size
                // The list is presized to the row count and is filled in the DAO's order.
                val arrayList = ArrayList<ProductInfoVo>(l)
                for (i in 0 until l) {
                    arrayList.add(ConvertUtils.convert2Product(it[i]))
                }
                arrayList
            }
    }

}
