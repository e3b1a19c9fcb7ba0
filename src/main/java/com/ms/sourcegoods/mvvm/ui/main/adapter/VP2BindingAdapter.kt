/*
 * Feeds ViewPager2 a fixed list of fragments supplied by the caller, hosted by either a fragment
 * or an activity. createFragment returns the stored instance at that position, and the item count
 * is the list size.
 */
package com.ms.sourcegoods.mvvm.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class VP2BindingAdapter:FragmentStateAdapter{
    private val fragments:List<Fragment>

    constructor(fragment:Fragment,fragments:List<Fragment>) : super(fragment){
        this.fragments = fragments
    }
    constructor(activity:FragmentActivity,fragments:List<Fragment>):super(activity){
        this.fragments = fragments
    }
    override fun getItemCount():Int = fragments.size

    override fun createFragment(position:Int):Fragment = fragments[position]
}
