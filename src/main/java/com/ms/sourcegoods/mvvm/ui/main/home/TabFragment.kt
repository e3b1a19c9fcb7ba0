/*
 * Shows one home tab of users filtered by a shop type. newTab stores the type in the arguments
 * bundle, initParam reads it back, and initData hands it to TabViewModel and listens for refreshes
 * ending. loadData covers flContent with a loading view, shows cached users first, then requests
 * the first page from the server. Each refreshLiveEvent stops the pull-to-refresh animation and
 * removes that loading view.
 */
package com.ms.sourcegoods.mvvm.ui.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.ms.mvvmpower.base.BaseFragment
import com.ms.mvvmpower.util.ViewUtils
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.databinding.ItemSourceTabBinding
import com.ms.sourcegoods.mvvm.view.LoadingView

class TabFragment : BaseFragment<ItemSourceTabBinding, TabViewModel>() {

    //类型 0为全部
    private var shopType = 0

    override fun initParam() {
        // Needs an arguments bundle carrying "shopType", as newTab sets; without one, the !!
        // throws.
        shopType = arguments?.getInt("shopType")!!
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.item_source_tab
    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }

    companion object {
        fun newTab(shopType: Int): TabFragment {
            val fragment = TabFragment()
            val bundle = Bundle()
            bundle.putInt("shopType", shopType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        viewModel.setType(shopType)
        viewModel.refreshLiveEvent.observe(this, Observer {
            binding.refreshLayout.refreshFinish()
            ViewUtils.removeLoading(binding.flContent)
        })

    }

    override fun loadData() {
        ViewUtils.addLoading(binding.flContent, LoadingView.getLoadView(requireActivity()))
        viewModel.loadLocalData()
        viewModel.loadData(false, shopType)
    }


}
