/*
 * Shows a one-option picker for an image URL passed in the intent and saves that image when the
 * option is chosen. The activity lives only as long as the picker: dismissing the picker finishes
 * the activity, and a completed save dismisses the picker. A missing or empty url extra ends the
 * activity before any picker is created.
 */
package com.ms.sourcegoods.mvvm.ui.share

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ms.mvvmpower.base.BaseApplication
import com.ms.mvvmpower.util.BSchedulers
import com.ms.mvvmpower.util.StatusBarUtil
import com.ms.mvvmpower.util.StringUtils
import com.ms.sourcegoods.app.data.SimpleObserver
import com.ms.sourcegoods.app.share.MobShareUtils
import com.ms.sourcegoods.app.share.ShareUtils
import com.ms.sourcegoods.mvvm.view.picker.CommonListView

class ShareSelectUI : FragmentActivity()  {

    lateinit var commonPickerView: CommonListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When a non-zero theme id is stored, it is applied before any views are built, and the
        // status bar mode then follows the dark-mode setting.
        if (BaseApplication.sCurrentTheme != 0) {
            setTheme(BaseApplication.sCurrentTheme);
            setThemeMode()
        }
        val url = intent.getStringExtra("url")
        if (StringUtils.isEmpty(url)){
            finish()
            return
        }
        commonPickerView= CommonListView(this)
        commonPickerView.setData(arrayOf("保存图片"))
        commonPickerView.isCancelable=true
        commonPickerView.show()
        commonPickerView.setOnDismissListener {
            finish()
        }

        // The picker is given one entry, so a tap at position 0 starts the download, and the
        // picker stays open until the save reports back.
        commonPickerView.setOnItemClick { adapter, view, position ->
            when(position){
                0->{
                    download(url!!)
                }
                1->{
                    MobShareUtils.shareToCircle(this, url!!)
                    commonPickerView.dismiss()
                }
                2->{
                    download(url!!)

                }
            }
        }
    }

    private fun download(url: String) {
        val singleItem=ArrayList<String>()
        singleItem.add(url)
        // io2main is applied before subscribing; onResult dismisses the picker whatever the
        // Boolean value, and the dismiss listener then finishes the activity.
        ShareUtils.savePicture(this, singleItem)
            .compose(BSchedulers.io2main<Boolean>())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onResult(data: Boolean) {
                    commonPickerView.dismiss()
                }
            })

    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations turns off the close transition.
        overridePendingTransition(0,0)
    }

    private fun setThemeMode() {
        if (BaseApplication.isDarkMode()) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
    }
}
