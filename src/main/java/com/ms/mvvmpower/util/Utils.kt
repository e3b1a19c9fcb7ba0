/*
 * Holds the application Context set by init and uses it to read strings, drawables and the cached
 * status bar height, while theme attribute lookups use the Context passed in. init must run before
 * anything that reads context, or the !! assertions throw. It also splits lists into near-equal
 * groups and checks for the main thread.
 */
package com.ms.mvvmpower.util

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Looper
import android.util.TypedValue

import androidx.annotation.AnyRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import kotlin.jvm.JvmStatic

object Utils {

	/* 主要Context对象 */
	private var context: Context? = null
	private var mStatusBarHeight: Int = 0

	/**
	 * Keeps only the application Context, so the stored reference does not depend on the lifetime
	 * of the Context passed in.
	 */
	fun init(mContext: Context) {
		context = mContext.applicationContext
	}

	/**
	 * 获取ApplicationContext
	 */
	fun getContext(): Context {
		return context!!
	}

	//获取资源中string
	fun getRes(@StringRes id: Int): String {
		return context!!.getString(id)
	}

	fun getRes(@StringRes id: Int, vararg args: String): String {
		return StringUtils.format(getContext().getString(id), *args)
	}

	//获取资源中图片
	fun getImage(@DrawableRes id: Int): Drawable {
		return ContextCompat.getDrawable(getContext(), id)!!
	}

	/**
	 * 获取属性资源中图片
	 *
	 * @param id       attr id
	 */
	fun getAttrImage(activity: Context?, id: Int): Drawable {
		return getImage(getResId(activity, id))
	}

	//获取属性对应的资源id
	@AnyRes
	fun getResId(activity: Context?, attrId: Int): Int {
		val typedValue = TypedValue()
		// With a null Context or an unresolved attribute, the TypedValue stays untouched and 0 is
		// returned.
		activity?.theme?.resolveAttribute(attrId, typedValue, true)
		return typedValue.resourceId
	}

	//获取属性的值
	fun getAttrId(activity: Context?, attrId: Int): Int {
		val typedValue = TypedValue()
		activity?.theme?.resolveAttribute(attrId, typedValue, true)
		return typedValue.data
	}

	/**
	 * 获取状态栏的高度
	 */
	val statusBarHeight: Int
		get() {
			// Zero means not yet looked up; if the platform dimen is missing, it stays 0 and the
			// lookup repeats on each read.
			if (mStatusBarHeight == 0) {
				val res = getContext().resources
				val resourceId = res.getIdentifier("status_bar_height", "dimen", "android")
				if (resourceId > 0) {
					mStatusBarHeight = res.getDimensionPixelSize(resourceId)
				}
			}
			return mStatusBarHeight
		}

	/**
	 * 数组分割平均分配
	 */
	@JvmStatic
	fun <T> averageAssign(source: List<T>, n: Int): List<List<T>> {// 源List，n是要分成n组
		val result = ArrayList<List<T>>()
		// Example: 7 items with n = 3 gives remainder 1 and number 2, so the slices are [0,3),
		// [3,5) and [5,7), and earlier groups take the extra items; n = 0 throws
		// ArithmeticException.
		var remainder = source.size % n  //(先计算出余数)
		val number = source.size / n  //然后是商
		var offset = 0
		for (i in 0..n - 1) {
			var value: List<T>
			if (remainder > 0) {
				value = source.subList(i * number + offset, (i + 1) * number + offset + 1)
				remainder--
				offset++
			} else {
				value = source.subList(i * number + offset, (i + 1) * number + offset)
			}
			result.add(value)
		}
		return result
	}

	fun ensureChangeOnMainThread() {
		if (Thread.currentThread() != Looper.getMainLooper().thread) {
			throw IllegalStateException("You must only modify the ObservableList on the main thread.")
		}
	}
}
