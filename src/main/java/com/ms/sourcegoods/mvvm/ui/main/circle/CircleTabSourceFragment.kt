/*
 * Shows one tab of circle products for a single shop type, which newTab passes in through the
 * fragment arguments. initData hands that shop type to the view model and observes its two events.
 * loadDataFinish removes the loading overlay and ends both the refresh and load-more animations.
 * savePictureEvent downloads the given image URLs while a progress dialog is shown. loadData puts
 * a loading view over flContent and requests the first page; that request reads the shop type, so
 * setParameter has to have run before it.
 */
package com.ms.sourcegoods.mvvm.ui.main.circle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.ms.mvvmpower.base.BaseFragment
import com.ms.mvvmpower.util.BSchedulers
import com.ms.mvvmpower.util.L
import com.ms.mvvmpower.util.ToastUtils
import com.ms.mvvmpower.util.ViewUtils
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.data.SimpleObserver
import com.ms.sourcegoods.app.share.ShareUtils
import com.ms.sourcegoods.databinding.VpItemCircleSourceBinding
import com.ms.sourcegoods.mvvm.view.LoadingView

class CircleTabSourceFragment : BaseFragment<VpItemCircleSourceBinding, CircleTabSourceViewModel>() {


    companion object {
        /**
         * The value is stored under the "shopType" key, which initData reads back with a default
         * of 1.
         */
        fun newTab(shopType: Int): CircleTabSourceFragment {
            val sourceFragment = CircleTabSourceFragment()
            val bundle = Bundle();
            bundle.putInt("shopType", shopType)
            sourceFragment.arguments = bundle
            return sourceFragment
        }
    }

    override fun loadData() {
        ViewUtils.addLoading(binding.flContent, LoadingView.getLoadView(requireActivity()))
        viewModel.getCircleInfo(true)
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.vp_item_circle_source
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // If arguments is null, shopType is null and toString() passes the text "null" on to the
        // view model.
        val shopType = arguments?.getInt("shopType", 1)
        viewModel.setParameter(shopType.toString())
        // The view model fires this event on both success and error, so the overlay and the
        // refresh indicators are cleared either way.
        viewModel.loadDataFinish.observe(this, Observer {
            ViewUtils.removeLoading(binding.flContent)
            binding.refreshLayout.refreshFinish()
            binding.refreshLayout.loadMoreFinish()
        })

        viewModel.savePictureEvent.observe(this, Observer<List<String>> {
            if (it == null) return@Observer
            showDialog("下载中...")
            ShareUtils.downPicture(requireActivity(), it)
                .compose(BSchedulers.io2main())
                .subscribe(object : SimpleObserver<String>() {
                    // This is a fresh counter for each download batch. With 4 images, the second
                    // result gives 2 * 1.0f / 4 = 0.5, and the dialog shows 50%. The float factor
                    // avoids integer division, which would stay at 0 until the last image.
                    private var downNumber = 0
                    override fun onResult(data: String) {
                        downNumber++
                        val progress = downNumber * 1.0f / it.size
                        L.d("progress= $progress")
                        showDialog("下载中${(progress * 100).toInt()}%...")
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dismissDialog()
                    }

                    // The dialog is dismissed on completion or on error, not after each image.
                    override fun onComplete() {
                        dismissDialog()
                        ToastUtils.showToast("图片已保存到相册！")
                    }

                })
        })

        binding.refreshLayout.autoLoadMore()
    }
}
