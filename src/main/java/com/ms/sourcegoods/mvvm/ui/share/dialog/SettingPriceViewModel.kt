/*
 * Holds the state for the price-setting dialog. Pairs of toggle commands keep their two selection
 * flags opposite to each other, and each toggle records a type code in autoPriceVO. Text fields
 * are exposed as ObservableField strings for two-way binding. The percentage helper derives a
 * raised price from the original price.
 */
package com.ms.sourcegoods.mvvm.ui.share.dialog

import android.app.Application
import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.BaseViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.binding.command.BindingCommand2
import com.ms.mvvmpower.binding.command.BindingConsumer
import com.ms.mvvmpower.util.StringUtils
import com.ms.sourcegoods.mvvm.ui.EmptyModel
import com.ms.sourcegoods.mvvm.vo.AutomaticPriceVo

/**
 *
 * 功能介绍：价格设置弹窗viewModel
 */
class SettingPriceViewModel(app: Application, private val price: Int) :
        BaseViewModel<EmptyModel>(app) {
    /**
     * Receives the codes chosen by the toggles: selectAddPriceType is 1 for percent and 0 for
     * fixed; addPricePercentage is 0 for increase and 1 for decrease.
     */
    private val autoPriceVO: AutomaticPriceVo = AutomaticPriceVo()
    val addPricePercent = ObservableField("")
    val addPricePercentSelect: ObservableField<Boolean> = ObservableField(false)
    val addPriceFixed = ObservableField("")
    val addPriceFixedSelect: ObservableField<Boolean> = ObservableField(false)
    /**
     * Starts as the decimal text of the constructor price, e.g. 200 becomes "200".
     */
    val originalPrice = ObservableField(price.toString())
    val addPrice = ObservableField("")
    val symbol = ObservableField("")
    val beforeDescSelect = ObservableField(false)
    val afterDescSelect = ObservableField(false)
    /**
     * 百分比自动设置按钮的点击事件
     */
    val percentCommand: BindingCommand2<Boolean> = BindingCommand2(object : BindingConsumer<Boolean> {
        override fun call(isSelected: Boolean) {
            // The fixed flag is always set to the inverse, so after this call exactly one of the
            // two modes is flagged.
            addPriceFixedSelect.set(!isSelected)
            addPricePercentSelect.set(isSelected)
            autoPriceVO.selectAddPriceType = 1
        }
    })
    /**
     * 固定自动设置按钮的点击事件
     */
    val fixedCommand: BindingCommand2<Boolean> = BindingCommand2(object : BindingConsumer<Boolean> {
        override fun call(isSelected: Boolean) {
            // Mirror of percentCommand: the percent flag takes the inverse of isSelected.
            addPricePercentSelect.set(!isSelected)
            addPriceFixedSelect.set(isSelected)
            autoPriceVO.selectAddPriceType = 0
        }
    })
    /**
     * 增加比例的点击事件
     */
    val beforeDescCommand: BindingCommand2<Boolean> = BindingCommand2(object : BindingConsumer<Boolean> {
        override fun call(isSelected: Boolean) {
            beforeDescSelect.set(isSelected)
            afterDescSelect.set(!isSelected)
            // The code is written whether isSelected is true or false.
            autoPriceVO.addPricePercentage = 0
        }
    })
    /**
     * 降低比例的点击事件
     */
    val afterDescCommand: BindingCommand2<Boolean> = BindingCommand2(object : BindingConsumer<Boolean> {
        override fun call(isSelected: Boolean) {
            beforeDescSelect.set(!isSelected)
            afterDescSelect.set(isSelected)
            // Decrease is recorded as 1, the opposite of beforeDescCommand's 0.
            autoPriceVO.addPricePercentage = 1
        }
    })
    /**
     * 百分比输入框内容变化
     */
    val percentChangeCommand = BindingCommand2(object : BindingConsumer<String?> {
        override fun call(text: String?) {}
    })
    /**
     * 固定设置框内容变化
     */
    val fixedChangeCommand = BindingCommand2(object : BindingConsumer<String?> {
        override fun call(text: String?) {}
    })
    /**
     * 确定按钮事件
     */
    val confirmCommand = BindingCommand(object : BindingAction {
        override fun call() {}
    })

    /**
     * 按加价百分比计算调整后的价格
     */
    private fun calculateAdjustedPrice() {
        val addPricePercentStr = (if (StringUtils.isNotEmpty(addPricePercent.get())) addPricePercent.get() else "0")!!
        // Scales by (percent + 100) / 100 and truncates with toInt, e.g. price 200 and "10" gives
        // 110 / 100 * 200 = 220, while "12.5" gives 225.
        val adjustedPrice = ((addPricePercentStr.toDouble() + 100) / 100 * price).toInt()
        "\ud83d\udcb0" + adjustedPrice
    }

}
