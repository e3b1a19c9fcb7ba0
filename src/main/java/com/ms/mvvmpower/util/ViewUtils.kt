/*
 * Uses a FrameLayout as an overlay for loading and empty states. Each show call first clears it,
 * then adds one child and makes it visible, and removeLoading empties it and hides it. The
 * FrameLayout extensions at the end forward to these methods.
 */
package com.ms.mvvmpower.util

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.ms.mvvmpower.R

import kotlin.jvm.JvmStatic

/**
 * @description viewUtils
 */
object ViewUtils{

    @JvmStatic
    fun addLoading(flContent: FrameLayout, view: View){
        removeLoading(flContent)
        flContent.addView(view)
        flContent.visibility = View.VISIBLE
    }

    @JvmStatic
    fun addLoading(flContent: FrameLayout, @LayoutRes layoutId: Int = R.layout.layout_loading_list){
        removeLoading(flContent)
        // Inflating with a null parent means the layout root's own layout attributes are not
        // applied.
        flContent.addView(LayoutInflater.from(flContent.context).inflate(layoutId, null))
        flContent.visibility = View.VISIBLE
    }


    @JvmStatic
    fun removeLoading(flContent: FrameLayout){
        // A layout that is already empty is left alone, so its visibility does not change.
        if(flContent.childCount > 0){
            flContent.removeAllViews()
            flContent.visibility = View.GONE
        }
    }

    @JvmStatic
    fun showEmpty(flContent: FrameLayout, emptyText: String = Utils.getRes(R.string.text_no_product)){
        removeLoading(flContent)
        val tx = TextView(flContent.context)
        tx.text = emptyText
        tx.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        tx.gravity = Gravity.CENTER
        flContent.addView(tx)
        flContent.visibility = View.VISIBLE
    }
}

fun FrameLayout.addLoading(view: View) = ViewUtils.addLoading(this, view)

fun FrameLayout.removeLoading() = ViewUtils.removeLoading(this)

fun FrameLayout.showEmpty(emptyText: String = Utils.getRes(R.string.text_no_product)) = ViewUtils.showEmpty(this, emptyText)
