/*
 * Shows goods categories as a tabbed pager, with one page fragment per category and tab titles
 * taken from the category names. The list comes first from the shared TempData cache when the view
 * is created, then from the view model's categoryEvent once the network fetch finishes. Each
 * delivery rebuilds the fragments, adapter, tab mediator and tab listener, replacing the earlier
 * ones. The fragment also answers the gallery event by opening a picker and passing the first
 * picked image path to SearchUI, and it asks the view model for a new suggestion word on each
 * resume.
 */
package com.ms.sourcegoods.mvvm.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ms.mvvmpower.base.BaseFragment
import com.ms.mvvmpower.util.L
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.data.TempData
import com.ms.sourcegoods.app.util.CommonUtils
import com.ms.sourcegoods.app.util.ShowUiUtils
import com.ms.sourcegoods.databinding.FragmentSourceBinding
import com.ms.sourcegoods.mvvm.ui.main.adapter.VP2BindingAdapter
import com.ms.sourcegoods.mvvm.ui.main.home.TabFragment
import com.ms.sourcegoods.mvvm.ui.main.home.TabRecommendFragment
import com.ms.sourcegoods.mvvm.ui.search.SearchUI
import com.ms.sourcegoods.mvvm.vo.ShopCategoryVo

class SourceFragment:BaseFragment<FragmentSourceBinding, SourceViewModel>() {

    private val mFragments = ArrayList<Fragment>()

    private var mediator:TabLayoutMediator? = null
    private var tabListener:TabLayout.OnTabSelectedListener? = null
    override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
        // The cached list may still be empty here; setShopCategoryList then returns at once and
        // the tabs wait for categoryEvent.
        setShopCategoryList(TempData.shopCategoryList)
        super.onViewCreated(view, savedInstanceState)
    }
    override fun initContentView(
        inflater:LayoutInflater,
        container:ViewGroup?,
        savedInstanceState:Bundle?
    ):Int {
        return R.layout.fragment_source
    }

    override fun initVariableId():Int {
        return BR.viewModel
    }

    override fun initData() {
        viewModel.categoryEvent.observe(this){
            // A fetched list replaces whatever pages the cached list produced.
            setShopCategoryList(it!!)
        }
        viewModel.showGalleryEvent.observe(this){
            ShowUiUtils.openGallery(requireActivity(), callbackListener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result:ArrayList<LocalMedia>) {
                    // If nothing is picked, nothing opens; when several images are picked, only
                    // the first one's search path is passed on.
                    if(result.isEmpty()) return
                    val bundle = Bundle()
                    bundle.putString(
                        "imageUrl",CommonUtils.getSearchPath(result[0]))
                    startActivity(SearchUI::class.java,bundle)
                }

                override fun onCancel() {

                }

            })
        }
    }

    private fun setShopCategoryList(shopCategoryList:List<ShopCategoryVo>) {
        // An empty list keeps the current tabs and pages instead of clearing them.
        if(shopCategoryList.isEmpty()) return
        L.i("设置数据---------")
        // Clearing both first means a second call rebuilds the pages rather than appending
        // duplicates.
        mFragments.clear()
        binding.tabs.removeAllTabs()
        for(vo in shopCategoryList){
            // typeId 0 is the recommend tab
            if(vo.typeId == 0) mFragments.add(TabRecommendFragment.newTabRecommend(vo.typeId))
            else mFragments.add(TabFragment.newTab(vo.typeId))
        }
        binding.sourceViewPager.adapter = VP2BindingAdapter(this,mFragments)
        // The limit equals the page count, so with 5 categories all 5 pages stay created while the
        // user swipes.
        binding.sourceViewPager.offscreenPageLimit = mFragments.size
        // The old mediator is detached before a new one is attached, so only one of them keeps
        // syncing tabs with the pager.
        mediator?.detach()
        mediator = TabLayoutMediator(binding.tabs,binding.sourceViewPager){
                // The position indexes the same list that built mFragments, so each title matches
                // its page.
                tab, position ->
            tab.text = shopCategoryList[position].typeName
        }.apply {
            attach()
        }
        initTab()
    }

    private fun initTab() {
        val listener = object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab:TabLayout.Tab?) {
                CommonUtils.setTabSelect(context,tab)
            }

            override fun onTabUnselected(tab:TabLayout.Tab?) {
                // Removing the custom view turns an unselected tab back into its plain text form.
                tab?.customView = null
            }

            override fun onTabReselected(tab:TabLayout.Tab?) {

            }

        }
        // Dropping the previous listener stops repeated rebuilds from stacking handlers on the
        // same TabLayout.
        tabListener?.let { binding.tabs.removeOnTabSelectedListener(it) }
        tabListener = listener
        binding.tabs.addOnTabSelectedListener(listener)

        // The first tab gets the selected styling directly, because the listener only reacts to
        // later selection changes.
        CommonUtils.setTabSelect(context,binding.tabs.getTabAt(0))
    }
    override fun onResume() {
        super.onResume()
        // Each resume may show a different word, since the model picks one at random.
        viewModel.setSuggest()
    }
}
