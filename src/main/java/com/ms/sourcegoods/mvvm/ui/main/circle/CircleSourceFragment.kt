/*
 * Hosts the circle screen: a tab strip over a ViewPager2 with one CircleTabSourceFragment per tab
 * entry. The view model emits the tab list, and setFindCategoryList rebuilds the pager adapter,
 * tab labels and selection styling from it. A second event opens the gallery, and the first picked
 * image starts an image search in SearchUI. Tab styling depends on CommonUtils.setTabSelect
 * running on selection and on the custom view being cleared on unselection.
 */
package com.ms.sourcegoods.mvvm.ui.main.circle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ms.mvvmpower.base.BaseFragment
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.util.CommonUtils
import com.ms.sourcegoods.app.util.ShowUiUtils
import com.ms.sourcegoods.databinding.FragmentFindSourceBinding
import com.ms.sourcegoods.mvvm.ui.main.adapter.VP2BindingAdapter
import com.ms.sourcegoods.mvvm.ui.search.SearchUI
import com.ms.sourcegoods.mvvm.vo.FindVpItemVo

class CircleSourceFragment: BaseFragment<FragmentFindSourceBinding,
        CircleSourceViewModel>() {
    /**
     * Pager pages, kept in the same order as the tab list so a tab position maps to the same
     * entry.
     */
    private val mFragments = ArrayList<Fragment>()

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_find_source
    }
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        viewModel.itemLiveEvent.observe(this) {
            setFindCategoryList(it)
        }
        viewModel.showGalleryEvent.observe(this) {
            val requireActivity = requireActivity()
            // The picked image is used to start an image search
            ShowUiUtils.openGallery(requireActivity, listener = object : OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Cancelling or picking nothing leaves the screen unchanged, and only the
                    // first result is used.
                    if (result.isEmpty()) {
                        return
                    }
                    val bundle = Bundle()
                    bundle.putString("imageUrl", CommonUtils.getSearchPath(result[0]))
                    startActivity(SearchUI::class.java,bundle)
                }
                override fun onCancel() {
                }
            })
        }
    }

    private fun setFindCategoryList(shopCategoryList : List<FindVpItemVo>) {
        // Cleared first so a repeated emission replaces the pages instead of appending to them.
        mFragments.clear()
        for (categoryListBean in shopCategoryList) {
            mFragments.add(CircleTabSourceFragment.newTab(categoryListBean.type))
        }
        binding.findViewPager.adapter = VP2BindingAdapter(this, mFragments)

        // Setting the limit to the page count keeps every tab fragment alive while switching tabs.
        binding.findViewPager.offscreenPageLimit = mFragments.size
        TabLayoutMediator(binding.tabs, binding.findViewPager) {
                tab, position -> tab.text = shopCategoryList[position].tabName
        }.attach()
        initTab()
    }

    private fun initTab() {
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                CommonUtils.setTabSelect(context,tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // The mediator selected tab 0 before this listener was added, so that tab's styling is
        // applied here by hand. An empty list has no tab, and the method stops here.
        val tabAt = binding.tabs.getTabAt(0) ?: return
        CommonUtils.setTabSelect(context,tabAt)
    }
}
