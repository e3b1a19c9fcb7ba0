/*
 * Shows the results of a keyword or image search and reacts to the events of
 * SearchResultViewModel. searchKey and searchImage put a loading view over flContent and start a
 * fresh search. The view model then fires loadMoreEvent, which clears the loading state, or
 * emptyEvent, which shows the empty view. showPicEvent opens the picture viewer, whose share and
 * download callbacks act only on ImageVo photos. downPicture keeps a dialog whose text follows the
 * download progress.
 */
package com.ms.sourcegoods.mvvm.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import cn.leancloud.json.JSON
import com.ms.image.core.Photo
import com.ms.mvvmpower.base.BaseFragment
import com.ms.mvvmpower.util.BSchedulers
import com.ms.mvvmpower.util.L
import com.ms.mvvmpower.util.ToastUtils
import com.ms.mvvmpower.util.addLoading
import com.ms.mvvmpower.util.removeLoading
import com.ms.mvvmpower.util.showEmpty
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.data.SimpleObserver
import com.ms.sourcegoods.app.share.ShareUtils
import com.ms.sourcegoods.app.util.ShowUiUtils
import com.ms.sourcegoods.databinding.FragmentSearchResultBinding
import com.ms.sourcegoods.mvvm.ui.share.ShareSelectUI
import com.ms.sourcegoods.mvvm.ui.share.ShareUI
import com.ms.sourcegoods.mvvm.view.LoadingView
import com.ms.sourcegoods.mvvm.view.image.ViewClickListener
import com.ms.sourcegoods.mvvm.vo.ImageVo

class SearchResultFragment : BaseFragment<FragmentSearchResultBinding, SearchResultViewModel>() {

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_search_result

    override fun initVariableId(): Int = 5

    override fun initData() {
        // Every result or failure removes the overlay and ends the load-more spinner, but only a
        // true value (a refresh) re-enables load-more; a false value from a load-more page leaves
        // the current setting.
        viewModel.loadMoreEvent.observe(this, Observer {
            binding.flContent.removeLoading()
            binding.refreshLayout.loadMoreFinish()
            if (it == null) return@Observer
            if (it) binding.refreshLayout.setEnableLoadMore(true)
        })
        // addData sets loadMoreEvent before calling this, so on an empty first page the load-more
        // enabled above is turned off again here.
        viewModel.emptyEvent.observe(this, Observer {
            binding.refreshLayout.setEnableLoadMore(false)
            binding.flContent.showEmpty()
        })
        viewModel.showPicEvent.observe(this, Observer {
            ShowUiUtils.startPicture(requireActivity(), object : ViewClickListener {
                override fun showShare(position: Int, photo: Photo) {
                    if (photo is ImageVo) {
                        val bundle = Bundle()
                        // The product goes as a JSON string under "productInfo", the same key
                        // SearchResultItem.shareCommand uses for ShareUI.
                        bundle.putString("productInfo", JSON.toJSONString(photo.productInfo))
                        viewModel.startActivity(ShareUI::class.java, bundle)
                    }
                }

                override fun showMoreShare(position: Int, photo: Photo) {
                    if (photo is ImageVo) {
                        val bundle = Bundle()
                        bundle.putString("url", photo.url)
                        startActivity(ShareSelectUI::class.java, bundle)
                    }
                }

                override fun showDownload(position: Int, photo: Photo) {
                    if (photo is ImageVo) downPicture(listOf(photo.url!!))
                }
            })
        })
    }

    fun searchKey(keyword: String) {
        // The overlay stays until the view model answers through loadMoreEvent.
        binding.flContent.addLoading(LoadingView.getLoadView(requireActivity()))
        viewModel.searchKey = keyword
        viewModel.searchByKey(true)
    }

    fun searchImage(imagePath: String) {
        binding.flContent.addLoading(LoadingView.getLoadView(requireActivity()))
        viewModel.searchImagePath = imagePath
        viewModel.searchImage(true)
    }

    internal fun downPicture(it: List<String>) {
        showDialog("下载中...")
        ShareUtils.downPicture(requireActivity(), it)
            .compose(BSchedulers.io2main())
            .subscribe(object : SimpleObserver<String>() {
                // A new observer is built for each call, so the count starts at zero for every
                // batch.
                private var downNumber = 0
                override fun onResult(data: String) {
                    // Example: with 4 urls, the second result gives 2 / 4 = 0.5, shown as
                    // "下载中50%...".
                    val progress = (++downNumber * 1.0F / it.size)
                    L.d("progress= $progress")
                    showDialog("下载中${(progress * 100).toInt()}%...")
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissDialog()
                }

                // The dialog stays open until every download has reported or one has failed.
                override fun onComplete() {
                    dismissDialog()
                    ToastUtils.showToast("图片已保存到相册！")
                }
            })
    }
}
