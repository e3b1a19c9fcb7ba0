/*
 * Hosts the saved-product list: it reads the list type from the intent, asks the view model to
 * load it, then observes the view model's events. Save requests from rows and the picture viewer's
 * download action both go to downPicture, which downloads on an IO thread and reports progress in
 * a dialog on the main thread. The viewer's share actions start share screens. An empty result
 * replaces the content area with a no-product message.
 */
package com.ms.sourcegoods.mvvm.ui.mine

import android.os.Bundle
import com.ms.mvvmpower.base.BaseActivity
import com.ms.mvvmpower.util.BSchedulers
import com.ms.mvvmpower.util.L
import com.ms.mvvmpower.util.ToastUtils
import com.ms.mvvmpower.util.Utils
import com.ms.mvvmpower.util.ViewUtils
import com.ms.image.core.Photo
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.data.SimpleObserver
import com.ms.sourcegoods.app.share.ShareUtils
import com.ms.sourcegoods.app.util.ShowUiUtils
import com.ms.sourcegoods.databinding.UiLocalProductBinding
import com.ms.sourcegoods.mvvm.ui.share.ShareSelectUI
import com.ms.sourcegoods.mvvm.ui.share.ShareUI
import com.ms.sourcegoods.mvvm.view.image.ViewClickListener
import com.ms.sourcegoods.mvvm.vo.ImageVo
import cn.leancloud.json.JSON

class LocalSaveProductUI : BaseActivity<UiLocalProductBinding, LocalSaveViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.ui_local_product
    }

    /*
    * 初始化ViewModel的id
    * @return BR的id
    */
    override fun initVariableId(): Int {
        return 5
    }

    override fun initData() {
        // A missing extra gives 0, which sets no title in getData but is still passed on to the
        // data source.
        val type: Int = intent.getIntExtra("localType", 0)
        viewModel.getData(type)
        // Null or empty URL lists are ignored, so no download dialog appears for a product without
        // images.
        viewModel.savePictureEvent.observe(this, { list: List<String>? ->
            if (list != null && !list.isEmpty()) {
                downPicture(list)
            }
        })
        // The event's value is not used; the viewer is opened with callbacks for its share and
        // download buttons.
        viewModel.showPictureEvent.observe(this, {
            ShowUiUtils.startPicture(this, object : ViewClickListener {

                override fun showMoreShare(position: Int, photo: Photo) {
                    // Each callback acts only when the photo is an ImageVo, because url and
                    // productInfo are read from that type.
                    if (photo is ImageVo) {
                        val bundle = Bundle()
                        bundle.putString("url", photo.url)
                        startActivity(ShareSelectUI::class.java, bundle)
                    }
                }

                override fun showDownload(position: Int, photo: Photo) {
                    if (photo is ImageVo) {
                        downPicture(arrayListOf(photo.url!!).toList())
                    }
                }

                override fun showShare(position: Int, photo: Photo) {
                    if (photo is ImageVo) {
                        val bundle = Bundle()
                        bundle.putString("productInfo", JSON.toJSONString(photo.productInfo))
                        viewModel.startActivity(ShareUI::class.java, bundle)
                    }
                }
            })
        })
        viewModel.showEmptyEvent.observe(this, {
            ViewUtils.showEmpty(binding.flContent, Utils.getRes(R.string.text_no_product))
        })
    }

    private fun downPicture(urls: List<String>) {
        showDialog("下载中...")
        ShareUtils.downPicture(this, urls)
            .compose(BSchedulers.io2main())
            .subscribe(object : SimpleObserver<String>() {
                // Counts onResult calls so progress is a fraction of urls.size; for example, 2 of
                // 4 gives 0.5, and the dialog shows 50%.
                private var downNumber: Int = 0
                override fun onResult(data: String) {
                    downNumber++
                    val progress = downNumber * 1.0f / urls.size
                    L.d("progress= $progress")
                    showDialog("下载中" + (progress * 100).toInt() + "%...")
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissDialog()
                }

                // The dialog is dismissed on completion or on error.
                override fun onComplete() {
                    dismissDialog()
                    ToastUtils.showToast("图片已保存到相册！")
                }
            })
    }
}
