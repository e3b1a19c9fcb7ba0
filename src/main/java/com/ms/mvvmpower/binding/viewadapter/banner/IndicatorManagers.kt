/*
 * Factories that put off building an Indicator until a Context is supplied, as setIndicatorManager
 * does with the banner's context; rectangle() returns a new factory on each call that builds a
 * RectangleIndicator.
 */
package com.ms.mvvmpower.binding.viewadapter.banner

import android.content.Context
import com.youth.banner.indicator.Indicator
import com.youth.banner.indicator.RectangleIndicator
import kotlin.jvm.JvmStatic

object IndicatorManagers {
    @JvmStatic
    fun rectangle() = object : IndicatorFactory{
        override fun create(context: Context): Indicator {
            return RectangleIndicator(context)
        }
    }

    interface IndicatorFactory{
        fun create(context: Context) : Indicator
    }
}
