/*
 * Shows the share screen for one product, which arrives as a JSON string in the "productInfo"
 * extra. The product is handed to the view model and saved as browsed, and then the view model's
 * events are observed. A share request shares at once when Constant.isOpenNoMoreTips is set.
 * Otherwise it opens ShareSettingUI through the result launcher and shares only when that screen
 * returns 102. Sharing builds files through ShareUtils behind a progress dialog, then posts them
 * with the view model's current share text.
 */
package com.ms.sourcegoods.mvvm.ui.share

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import cn.leancloud.json.JSON
import com.ms.mvvmpower.base.BaseActivity
import com.ms.mvvmpower.util.BSchedulers
import com.ms.mvvmpower.util.L
import com.ms.mvvmpower.util.StringUtils
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.constant.Constant
import com.ms.sourcegoods.app.data.SimpleObserver
import com.ms.sourcegoods.app.share.ShareUtils
import com.ms.sourcegoods.app.util.ShowUiUtils
import com.ms.sourcegoods.databinding.UiShareBinding
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo
import java.io.File

class ShareUI : BaseActivity<UiShareBinding, ShareViewModel>(), ActivityResultCallback<ActivityResult> {

    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun initContentView(savedInstanceState: Bundle?): Int {
        // Registration has to happen before the activity reaches STARTED, so it is done while the
        // content view is set up rather than when a share event fires.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)
        return R.layout.ui_share
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        val productInfoStr = intent.getStringExtra("productInfo")
        // With no product extra, nothing below runs: the view model never gets a product and none
        // of its events are observed.
        if (StringUtils.isEmpty(productInfoStr)){
            return
        }
        val productInfoVo = JSON.parseObject(productInfoStr, ProductInfoVo::class.java)
        viewModel.setProductInfo(productInfoVo)
        com.ms.sourcegoods.app.data.LocalDataSource.getInstance().saveBrowseLocalProduct(productInfoVo)

        viewModel.showPictureEvent.observe(this, Observer {
            ShowUiUtils.startPicture(this)
        })
        // Opened with plain startActivity, so leaving settings from this button never triggers a
        // share; only the launcher path reports back.
        viewModel.showSettingEvent.observe(this, Observer { startActivity(Intent(this, ShareSettingUI::class.java)) })
        viewModel.shareEvent.observe(this, Observer {
            if (Constant.isOpenNoMoreTips){
                share()
                return@Observer
            }
            // The result comes back through onActivityResult, which decides whether to share.
            launcher.launch(Intent(this, ShareSettingUI::class.java))
        })

    }

    /**
     * The dialog is shown before the file work starts and is dismissed in onComplete.
     */
    private fun share(){
        showDialog()
        ShareUtils.getShareObs(this, viewModel.mProductInfo)
            .compose(BSchedulers.io2main())
            .subscribe(object : SimpleObserver<Array<File>>(){
                override fun onResult(data: Array<File>) {
                    // Uses the share text at the time the files arrive, so it reflects the latest
                    // de-price toggle.
                    ShareUtils.shareToTimeline(this@ShareUI, viewModel.shareText.get(), data)
                }

                override fun onComplete() {
                    dismissDialog()
                }
            })
    }

    /**
     * Any result code other than 102 is only logged.
     */
    override fun onActivityResult(result: ActivityResult) {
        L.i("resultCode = ${result.resultCode}")
        // 102 is returned by ShareSettingUI when the user confirms sharing
        when(result.resultCode){
            102 -> {
                share()
            }
        }
    }
}
