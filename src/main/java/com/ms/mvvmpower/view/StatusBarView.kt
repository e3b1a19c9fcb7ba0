/*
 * A View whose measured width is the size its parent offers and whose height is the status bar
 * height from Utils; it ignores the height spec.
 */
package com.ms.mvvmpower.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.ms.mvvmpower.util.Utils

/**
 * @Description 状态栏填充view
 */
class StatusBarView : View {
	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
		setMeasuredDimension(widthSpecSize,
				Utils.statusBarHeight)
	}
}
