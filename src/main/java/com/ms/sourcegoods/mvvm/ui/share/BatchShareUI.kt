/*
 * Runs the batch share screen: it reads the user from the "userInfo" extra, loads the first
 * product page and turns the view model's events into UI actions. Sharing goes one product per
 * round: each share() call takes and deselects the first selected product, fetches its files
 * through ShareUtils.getShareObs off the main thread and posts them to the timeline on the main
 * thread. A round starts from startShare, from a ShareSettingUI result of 102, or from a
 * "continue_share" bus event after 500 ms, so selected products leave one at a time until none
 * remain.
 */
package com.ms.sourcegoods.mvvm.ui.share

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ms.mvvmpower.base.BaseActivity
import com.ms.mvvmpower.event.Event
import com.ms.mvvmpower.util.L
import com.ms.mvvmpower.util.StringUtils
import com.ms.mvvmpower.util.ToastUtils
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.constant.Constant
import com.ms.sourcegoods.app.data.SimpleObserver
import com.ms.sourcegoods.app.share.ShareUtils
import com.ms.sourcegoods.app.util.CommonUtils
import com.ms.sourcegoods.app.util.GsonUtils
import com.ms.sourcegoods.app.util.ShowUiUtils
import com.ms.sourcegoods.databinding.UiBatchShareBinding
import com.ms.sourcegoods.mvvm.vo.ShareSnsVo
import com.ms.sourcegoods.mvvm.vo.UserInfoVo
import com.ms.mvvmpower.util.BSchedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class BatchShareUI : BaseActivity<UiBatchShareBinding, BatchShareViewModel>(), ActivityResultCallback<ActivityResult> {

    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun initContentView(savedInstanceState: Bundle?): Int {
        // Registration has to happen before the activity reaches the started state, so it is done
        // while the content view is set up rather than when a share begins.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)
        return R.layout.ui_batch_share
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // If the extra is missing or does not parse, the method returns before loading data or
        // attaching any observer, which leaves an empty screen.
        val userInfo = GsonUtils.parseObject(intent.getStringExtra("userInfo"), UserInfoVo::class.java) ?: return
        viewModel.initData(userInfo)
        viewModel.getProductList(true)

        //商品列表加载完毕
        viewModel.loadDataFinish.observe(this) { v: Void? ->
            binding.refreshLayout.refreshFinish()
            // The same event ends both pull-to-refresh and load-more, so both indicators are
            // stopped whichever one is running.
            binding.refreshLayout.loadMoreFinish()
        }
        // 查看大图
        viewModel.showPictureEvent.observe(this) { ShowUiUtils.startPicture(this) }
        viewModel.startShare.observe(this) {
            // When isOpenNoMoreTips is set, the settings screen is skipped; otherwise sharing
            // waits for that screen's result in onActivityResult.
            when (Constant.isOpenNoMoreTips) {
                true -> share()
                else -> launcher.launch(Intent(this, ShareSettingUI::class.java))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onComingEvent2(event: Event<*>) {
        L.e("event = ${event.name}")
        when {
            ("continue_share" == event.name) -> binding.refreshLayout.postDelayed({ share() }, 500)
            else -> {
            }
        }
    }


    /**
     * 微信朋友圈分享
     */
    private fun share() {
        val product = viewModel.getFirstShare() ?: let {
            ToastUtils.showToast("请选择要分享的商品！！")
            return
        }
        // getFirstShare has already deselected this product, so a product with no images drops out
        // of the batch with no message and no dialog.
        if (StringUtils.isEmpty(product.imgs)) {
            return
        }
        showDialog()
        // imageUrl is shared state, so it is cleared first to hold only this product's image
        // sources.
        ShareSnsVo.imageUrl.clear()
        product.imgs!!.forEach { ShareSnsVo.imageUrl.add(CommonUtils.getImageSrc(it)) }
        ShareUtils.getShareObs(this, product)
            .compose(BSchedulers.io2main())
            .subscribe(object : SimpleObserver<Array<File>>() {
                override fun onResult(files: Array<File>) {
                    ShareUtils.shareToTimeline(this@BatchShareUI, files = files)
                }

                override fun onComplete() {
                    binding.refreshLayout.postDelayed({ dismissDialog() }, 200)
                }
            })
    }

    override fun useBus(): Boolean {
        return true
    }

    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            102 -> share()
            else -> {

            }
        }
    }
}
