/*
 * Backs the share settings screen: it turns the share button into a one-shot event for the
 * activity and mirrors two global settings, the no-more-tips flag and the auto-share choice, into
 * bindable fields. The initial field values are read from Constant and DataUtils at construction,
 * and the check commands write changes back to those globals.
 */
package com.ms.sourcegoods.mvvm.ui.share

import android.app.Application
import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.BaseViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.binding.command.BindingCommand2
import com.ms.mvvmpower.binding.command.BindingConsumer
import com.ms.mvvmpower.event.SingleLiveEvent
import com.ms.sourcegoods.app.constant.Constant
import com.ms.sourcegoods.app.util.DataUtils
import com.ms.sourcegoods.mvvm.ui.EmptyModel

class ShareSettingViewModel constructor(application: Application) :
    BaseViewModel<EmptyModel?>(application) {


    val shareEvent = SingleLiveEvent<Void>()

    val shareBtn = BindingCommand(object : BindingAction {
        override fun call() {
            shareEvent.call()
        }
    })
    val tipsSelect = ObservableField<Boolean>(false)

    val tipsCommand:BindingCommand2<Boolean>

    val noAutoChecked = ObservableField<Boolean>(false)
    val noAutoCommand:BindingCommand2<Boolean>

    val autoChecked = ObservableField<Boolean>(false)
    val autoCommand:BindingCommand2<Boolean>


    init {
        tipsCommand= BindingCommand2(object : BindingConsumer<Boolean>{
            override fun call(t: Boolean) {
                // Only the global flag is written here; tipsSelect is left as it was.
                Constant.isOpenNoMoreTips = t;
            }

        })

        // The two radio-style commands keep noAutoChecked and autoChecked opposite, but only a
        // true argument changes DataUtils.isAutoShare. For example, noAutoCommand(false) checks
        // the auto option in the fields while isAutoShare stays as before.
        noAutoCommand=BindingCommand2(object : BindingConsumer<Boolean>{
            override fun call(t: Boolean) {
                noAutoChecked.set(t)
                autoChecked.set(!t)
                if (t){
                    DataUtils.isAutoShare = false
                }
            }

        })

        autoCommand=BindingCommand2(object : BindingConsumer<Boolean>{
            override fun call(t: Boolean) {
                noAutoChecked.set(!t)
                autoChecked.set(t)
                if (t){
                    DataUtils.isAutoShare = true
                }
            }

        })

        noAutoChecked.set(!DataUtils.isAutoShare)
        autoChecked.set(DataUtils.isAutoShare)
        tipsSelect.set(Constant.isOpenNoMoreTips)
    }

}
