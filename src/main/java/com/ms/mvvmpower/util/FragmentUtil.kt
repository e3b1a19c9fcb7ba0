/*
 * Keeps fragments in a map by integer id and switches which one is visible in the container
 * mLayoutId by hiding and showing them in one transaction, so they stay attached. add2Map and
 * addShow both add a fragment, but only addShow marks it current, and changeTab(id) needs that
 * current id to know what to hide. Every transaction uses commitAllowingStateLoss, so it can run
 * after state is saved.
 */
package com.ms.mvvmpower.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 *主要使用多多个Fragment的切换和单个Fragment的使用 切记不通对一组Stack使用这个工具类
 * @constructor
 * @param mFragmentManager 管理类
 * @param mLayoutId fragment要展示的layoutId
 */
class FragmentUtil(private val mFragmentManager: FragmentManager, var mLayoutId: Int) {
    /**
     * Putting a second fragment under an existing id replaces the entry here, but the earlier
     * fragment stays added to the container.
     */
    private val mFragmentMap: MutableMap<Int, Fragment> = HashMap()

    /**
     * 当前  show 的fragment的tag
     * 默认就是mOldShowFragmentTag=-1
     */
    private var mOldShowFragmentTag = -1

    init {
        mFragmentMap.clear()
    }



    fun add2Map(fragment: Fragment, id: Int) {
        mFragmentMap[id] = fragment
        mFragmentManager.beginTransaction().add(mLayoutId, fragment).commitAllowingStateLoss()
    }

    fun addShow(fragment: Fragment, id: Int) {
        mFragmentMap[id] = fragment
        mFragmentManager.beginTransaction().add(mLayoutId, fragment).show(fragment).commitAllowingStateLoss()
        currentId = id
    }

    fun hasFragment(id: Int): Boolean {
        return mFragmentMap.containsKey(id)
    }



    /**
     * Ids missing from the map are skipped, and currentId is left unchanged.
     */
    fun changeTab(preId: Int, nowId: Int){
        val ft = mFragmentManager.beginTransaction()
        val oldFragment = mFragmentMap[preId]
        if (oldFragment != null) {
            ft.hide(oldFragment)
        }
        val newFragment = mFragmentMap[nowId]
        if (newFragment != null) {
            ft.show(newFragment)
        }
        ft.commitAllowingStateLoss()
    }

    fun changeTab(id:Int) {
        val ft = mFragmentManager.beginTransaction()
        if(currentId != -1){
            // The current id must be in the map, or the !! throws.
            val oldFragment = mFragmentMap[currentId]!!
            ft.hide(oldFragment)
        }
        currentId = id
        val newFragment = mFragmentMap[id]!!
        ft.show(newFragment)
        ft.commitAllowingStateLoss()
    }


    fun getFragment(id: Int): Fragment? {
        return mFragmentMap[id]
    }

    fun getCurrentFragment(): Fragment? {
        return mFragmentMap[mOldShowFragmentTag]
    }

     /**
      * A value of -1 means no fragment has been shown yet.
      */
     var currentId: Int
        get() = mOldShowFragmentTag
        set(id) {
            mOldShowFragmentTag = id
        }


}
