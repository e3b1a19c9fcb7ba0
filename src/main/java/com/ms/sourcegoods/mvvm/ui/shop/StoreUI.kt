/*
 * Shows one shop's product list and routes every user action through the view model. initData
 * reads the intent extras, covers the content with a loading view, asks the view model to load the
 * shop and then registers the observers. Each observer turns a view-model event into UI work:
 * changing the list layout, the picture viewer, downloads, the contact dialog, keyword search and
 * image search. Every fetch started here adds a loading view first, and only the loadDataFinish
 * observer removes it again.
 */
package com.ms.sourcegoods.mvvm.ui.shop

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.leancloud.json.JSON
import com.ms.image.core.Photo
import com.ms.mvvmpower.base.BaseActivity
import com.ms.mvvmpower.binding.viewadapter.recyclerview.LayoutManagers
import com.ms.mvvmpower.util.BSchedulers
import com.ms.mvvmpower.util.L
import com.ms.mvvmpower.util.ScreenUtils
import com.ms.mvvmpower.util.StringUtils
import com.ms.mvvmpower.util.ToastUtils
import com.ms.mvvmpower.util.ViewUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.data.SimpleObserver
import com.ms.sourcegoods.app.share.ShareUtils
import com.ms.sourcegoods.app.util.CommonUtils
import com.ms.sourcegoods.app.util.DataUtils
import com.ms.sourcegoods.app.util.ShowUiUtils
import com.ms.sourcegoods.databinding.UiStoreBinding
import com.ms.sourcegoods.mvvm.ui.dialog.ConsultingDialog
import com.ms.sourcegoods.mvvm.ui.share.ShareSelectUI
import com.ms.sourcegoods.mvvm.ui.share.ShareUI
import com.ms.sourcegoods.mvvm.view.LoadingView
import com.ms.sourcegoods.mvvm.view.image.ViewClickListener
import com.ms.sourcegoods.mvvm.vo.ImageVo
import com.ms.sourcegoods.mvvm.vo.UserInfoVo

/**
 * 店铺页面
 */
class StoreUI : BaseActivity<UiStoreBinding, StoreViewModel>() {
    private var shopId: String? = null
    //1 单列 2 双列 3 三列 4 四列
    private var showModel = 0
    private var userObjId: String? = null

    override fun initData() {
        userObjId = intent.getStringExtra("userObjId")
        // shopId is read from the intent whether or not a userObjId is passed.
        shopId = intent.getStringExtra("shopId")
        L.i("shopId = $shopId")
        val flContent = binding.flContent
        ViewUtils.addLoading(flContent, LoadingView.getLoadView(this))
        // The "shopId" extra is required, because `!!` throws when the launching screen does not
        // pass it.
        viewModel.initData(shopId!!)
        initEvent()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.ui_store
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    private fun initEvent() {
        // One finish event ends a pull-to-refresh, a load-more and the loading view together,
        // since any of them may have started the request.
        viewModel.loadDataFinish.observe(this, androidx.lifecycle.Observer {
            binding.refreshLayout.refreshFinish()
            binding.refreshLayout.loadMoreFinish()
            val flContent = binding.flContent
            ViewUtils.removeLoading(flContent)
        })
        viewModel.changeShowEvent.observe(this, androidx.lifecycle.Observer {
            initList()
        })
        //滚动超过90dp时显示顶部栏
        binding.rvStore.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                // GridLayoutManager extends LinearLayoutManager, so this branch also runs in the
                // 2, 3 and 4 column modes.
                if (layoutManager is LinearLayoutManager) {
                    val linearLayoutManager = layoutManager as LinearLayoutManager?
                    val bindingAdapterPosition = linearLayoutManager!!.findFirstVisibleItemPosition()
                    val child = linearLayoutManager.findViewByPosition(bindingAdapterPosition)
                    val height = child?.height
                    // Estimates the scrolled distance by treating every item before the first
                    // visible one as having that item's height. For example, height 300 px at
                    // position 2 with top -50 gives 300*2+50 = 650 px, which is compared with 90
                    // dp.
                    val offset = height!! * bindingAdapterPosition - child!!.top
                    if (offset >= ScreenUtils.dip2px(90.0f)) {
                        binding.llHead.visibility = View.VISIBLE
                    } else {
                        binding.llHead.visibility = View.GONE
                    }
                }
            }
        })
        viewModel.showPictureEvent.observe(this, androidx.lifecycle.Observer {
            ShowUiUtils.startPicture(this, object : ViewClickListener {
                // Download saves only the tapped photo's URL, through the same downPicture path
                // the list uses.
                override fun showDownload(position: Int, photo: Photo) {
                    if (photo is ImageVo) {
                        downPicture(listOf(photo.getUrl()!!))
                    }
                }
                override fun showShare(position: Int, photo: Photo) {
                    if (photo is ImageVo) {
                        val bundle = Bundle()
                        // ShareUI receives the product as a JSON string under "productInfo", so
                        // that screen has to parse it back.
                        bundle.putString("productInfo", JSON.toJSONString(photo.productInfo))
                        viewModel.startActivity(ShareUI::class.java, bundle)
                    }
                }
                override fun showMoreShare(position: Int, photo: Photo) {
                    if (photo is ImageVo) {
                        val bundle = Bundle()
                        bundle.putString("url", photo.getUrl())
                        startActivity(ShareSelectUI::class.java, bundle)
                    }
                }
            })
        })
        viewModel.savePictureEvent.observe(this, androidx.lifecycle.Observer {
            // A null or empty list is dropped before downPicture, so no "downloading" dialog is
            // opened for nothing.
            if (it == null || it.isEmpty()) {
                return@Observer
            }
            downPicture(it)
        })
        viewModel.saveVideoEvent.observe(this, androidx.lifecycle.Observer {
            if (it == null || it.isEmpty()) {
                return@Observer
            }
            // A video URL is wrapped as a one-item list and goes through the picture downloader,
            // so it gets the same progress text and toasts.
            downPicture(listOf(it))
        })
        viewModel.consultingEvent.observe(this, androidx.lifecycle.Observer {
            if (it == null) {
                return@Observer
            }
            showConsulting(it)
        })
        viewModel.editorActionEvent.observe(this, androidx.lifecycle.Observer {
            if (it == null) {
                return@Observer
            }
            // Only the search key starts a request, and other IME actions are ignored. The
            // keyboard is hidden and the loading view added before getProductList(true).
            if (it == EditorInfo.IME_ACTION_SEARCH) {
                showKeyboard(false)
                val flContent = binding.flContent
                ViewUtils.addLoading(flContent, LoadingView.getLoadView(this))
                viewModel.getProductList(true)
            }
        })
        viewModel.showGalleryEvent.observe(this, androidx.lifecycle.Observer {
            ShowUiUtils.openGallery(this, listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Runs 200 ms later on the main thread through the RecyclerView's handler.
                    // Only the first picked item is searched, and an empty pick returns before a
                    // loading view is added.
                    binding.rvStore.postDelayed({
                        if (result.size == 0) {
                            return@postDelayed
                        }
                        val localMedia = result[0]
                        val path = CommonUtils.getSearchPath(localMedia)
                        showKeyboard(false)
                        val flContent = binding.flContent
                        ViewUtils.addLoading(flContent, LoadingView.getLoadView(this@StoreUI))
                        viewModel.searchImage(path, true)
                    }, 200)
                }
                override fun onCancel() {}
            })
        })
    }

    //保存图片
    fun downPicture(urls: List<String>) {
        showDialog("下载中...")
        ShareUtils.downPicture(this, urls)
                .compose(BSchedulers.io2main())
                .subscribe(object : SimpleObserver<String>() {
                    // Counts the URLs saved by this one subscription, so each call to downPicture
                    // starts again from 0.
                    private var downNumber = 0

                    override fun onResult(s: String) {
                        downNumber++
                        val progress = downNumber * 1.0f / urls.size
                        L.d("progress= $progress")
                        showDialog("下载中" + (progress * 100).toInt() + "%...")
                    }

                    // The dialog is closed on error, but files already saved before the failure
                    // stay saved.
                    override fun onError(ex: Throwable) {
                        L.e("异常信息")
                        ex.printStackTrace()
                        dismissDialog()
                        ToastUtils.showToast("图片保存失败！")
                    }

                    override fun onComplete() {
                        dismissDialog()
                        ToastUtils.showToast("图片已保存到相册！")
                    }
                })
    }

    private fun showConsulting(userInfo: UserInfoVo?) {
        // The dialog showing contact details is used only when the token's oppoVersion is above 6.
        // Otherwise a fixed message is shown.
        if (DataUtils.tokenVo.oppoVersion > 6) {
            val consultingDialog = ConsultingDialog(this)
            // WeChat prefers the user's own myWechatNum, while the phone prefers phoneNumber and
            // falls back to myPhoneNum. With a null userInfo both values are null.
            val wechat = if (StringUtils.isNotEmpty(userInfo?.myWechatNum)) userInfo?.myWechatNum else userInfo?.wechatNumber
            val phone = if (StringUtils.isEmpty(userInfo?.phoneNumber)) userInfo?.myPhoneNum else userInfo?.phoneNumber
            consultingDialog.setWechat(wechat)
            consultingDialog.setPhone(phone)
            consultingDialog.show()
        } else {
            showMessage("请联系官方客服", positiveStr = "确定", negativeStr = "取消")
        }
    }

    private fun initList() {
        val showShopModel = DataUtils.showShopModel
        // Returns early so the layout manager is rebuilt only when the saved mode changes.
        if (showShopModel == showModel) {
            return
        }
        showModel = showShopModel
        // Any value other than 1, 2 or 3, including 0, falls through to four columns.
        val factory = when (showShopModel) {
            1 -> {
                LayoutManagers.linear()
            }
            2 -> {
                LayoutManagers.grid(2)
            }
            3 -> {
                LayoutManagers.grid(3)
            }
            else -> {
                LayoutManagers.grid(4)
            }
        }
        // A new layout manager is created and set on each change. Because it is still a
        // LinearLayoutManager, the scroll listener keeps working.
        val layoutManager = factory.create(binding.rvStore)
        binding.rvStore.layoutManager = layoutManager
        if (layoutManager is GridLayoutManager) {
            val manager = layoutManager
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Position 0 spans the whole row and every other item takes one cell. For 2, 3
                    // and 4 the mode equals the column count, so in mode 3 the first item takes 3
                    // spans.
                    return if (position == 0) showShopModel else 1
                }
            }
        }
    }
}
