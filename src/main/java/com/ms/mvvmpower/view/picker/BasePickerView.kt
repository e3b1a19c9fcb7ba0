package com.ms.mvvmpower.view.picker

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.ms.mvvmpower.R

/**
 * 底部弹出的选择框基类：子类把内容放进 contentContainer，show() 时加到 Activity 的内容区之上
 */
open class BasePickerView(private val context: Context) {

    private val decorView: ViewGroup = (context as Activity).findViewById(android.R.id.content)
    private val rootView: ViewGroup =
        LayoutInflater.from(context).inflate(R.layout.layout_basepickerview, decorView, false) as ViewGroup
    protected val contentContainer: ViewGroup = rootView.findViewById(R.id.content_container)
    private var onDismissListener: OnDismissListener? = null
    private var dismissing = false

    // 点击内容外的阴影处是否关闭
    var isCancelable = false

    init {
        rootView.setOnClickListener { if (isCancelable) dismiss() }
    }

    fun <T : View> findViewById(id: Int): T = contentContainer.findViewById(id)

    fun isShowing(): Boolean = rootView.parent != null

    fun show() {
        if (isShowing()) return
        decorView.addView(rootView)
        contentContainer.startAnimation(loadAnimation(true))
    }

    fun dismiss() {
        if (dismissing || !isShowing()) return
        dismissing = true
        val out = loadAnimation(false)
        out.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                decorView.post {
                    decorView.removeView(rootView)
                    dismissing = false
                    onDismissListener?.onDismiss(this@BasePickerView)
                }
            }
        })
        contentContainer.startAnimation(out)
    }

    fun setOnDismissListener(listener: OnDismissListener): BasePickerView {
        onDismissListener = listener
        return this
    }

    private fun loadAnimation(isIn: Boolean): Animation =
        AnimationUtils.loadAnimation(context, PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, isIn))
}
