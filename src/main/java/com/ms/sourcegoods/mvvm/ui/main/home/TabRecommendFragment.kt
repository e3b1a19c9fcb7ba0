/*
 * Shows the recommend home tab for one shop type. newTabRecommend packs the type into arguments
 * and initParam reads it. initData passes the type to TabRecommendViewModel, shows cached users,
 * then requests the first page from the server without a loading view. Each refreshLiveEvent ends
 * the pull-to-refresh animation.
 */
package com.ms.sourcegoods.mvvm.ui.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.ms.mvvmpower.base.BaseFragment
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.databinding.ItemSourceTabRecommendBinding

class TabRecommendFragment : BaseFragment<ItemSourceTabRecommendBinding, TabRecommendViewModel>() {
    var shopType: Int = 0

    companion object {
        fun newTabRecommend(shopType: Int): TabRecommendFragment {
            val fragment = TabRecommendFragment()
            val bundle = Bundle()
            bundle.putInt("shopType", shopType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initParam() {
        // The !! throws if the fragment was built without an arguments bundle, so create it
        // through newTabRecommend.
        shopType = arguments?.getInt("shopType")!!
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.item_source_tab_recommend
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        viewModel.setType(shopType)
        viewModel.loadLocalData()
        viewModel.loadData(false, shopType)
        viewModel.refreshLiveEvent.observe(this, Observer {
            binding.refreshLayout.refreshFinish()
        })
    }


}
