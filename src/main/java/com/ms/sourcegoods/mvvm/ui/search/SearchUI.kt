/*
 * Hosts a search screen with two fragment tabs: index 1 shows recommendations and index 2 shows
 * results, and one FragmentUtil bound to the flResult container swaps between them. Keyword
 * searches from the keyboard, and image searches from an intent path or the gallery, switch to tab
 * 2. After a 500 ms post they pass the query to the results fragment. Cancel and the back key
 * return from tab 2 to tab 1 and leave the screen only from tab 1.
 */
package com.ms.sourcegoods.mvvm.ui.search

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.ms.mvvmpower.base.BaseActivity
import com.ms.mvvmpower.util.FragmentUtil
import com.ms.mvvmpower.util.StringUtils
import com.ms.mvvmpower.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.util.CommonUtils
import com.ms.sourcegoods.app.util.ShowUiUtils
import com.ms.sourcegoods.databinding.UiSearchBinding

/**
 * 描    述: 搜索页面
 */
class SearchUI : BaseActivity<UiSearchBinding, SearchViewModel>() {
    private var imageUrl: String? = null
    /**
     * Built when the activity is constructed, from supportFragmentManager; the cancel and back
     * handling compare its currentId against 2.
     */
    private val fragmentUtil = FragmentUtil(supportFragmentManager, R.id.flResult)
    override fun initParam() {
        imageUrl = intent.getStringExtra("imageUrl")
    }

    override fun initData() {
        changeTab(1)
        // An image path passed in the intent starts an image search at once, after tab 1 has been
        // set up first.
        if (StringUtils.isNotEmpty(imageUrl))
            searchImage(imageUrl!!)
        //退出
        viewModel.cancelEvent.observe(this, Observer {
            if (fragmentUtil.currentId == 2) {
                changeTab(1)
            } else {
                finish()
            }
        })
        //搜索
        viewModel.editorActionEvent.observe(this, Observer {
            // Only the soft keyboard's search action runs a query; other editor actions are
            // ignored.
            if (it != null && it == EditorInfo.IME_ACTION_SEARCH) {
                searchHistory(binding.etSearch.text.toString())
            }
        })
        //打开相册
        viewModel.showGalleryEvent.observe(this, Observer {
            ShowUiUtils.openGallery(this, listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // An empty pick is ignored, and only the first picked item is searched.
                    if (result.size == 0) return
                    val item = result[0]
                    val searchPath = CommonUtils.getSearchPath(item)
                    searchImage(searchPath)
                }

                override fun onCancel() {
                }
            })
        })
    }

    /**
     * 直接搜索
     */
    fun searchHistory(keyword: String) {
        if (StringUtils.isNotEmpty(keyword)) {
            viewModel.saveKeyword(keyword)
            changeTab(2)
            // Keeps the field in step when the keyword comes from somewhere other than the field,
            // without resetting text it already shows.
            if (keyword != binding.etSearch.text.toString()) {
                binding.etSearch.setText(keyword)
            }
            showKeyboard(false)
            // The query is posted 500 ms after the tab switch and is dropped if index 2 does not
            // yield a SearchResultFragment.
            binding.etSearch.postDelayed({
                val fragmentResult = fragmentUtil.getFragment(2)
                if (fragmentResult is SearchResultFragment) {
                    fragmentResult.searchKey(keyword)
                }
            }, 500)
        } else {
            ToastUtils.showToast("请输入搜索关键字")
        }
    }

    /**
     * 通过图片搜索
     */
    fun searchImage(imagePath: String) {
        if (StringUtils.isNotEmpty(imagePath)) {
            changeTab(2)
            binding.etSearch.postDelayed({
                val fragmentResult = fragmentUtil.getFragment(2)
                if (fragmentResult is SearchResultFragment) {
                    fragmentResult.searchImage(imagePath)
                }
            }, 500)
        } else {
            ToastUtils.showToast("图片路径无效")
        }
    }

    /**
     * 切换选中
     */
    private fun changeTab(index: Int) {
        // Each tab fragment is created on first use and reused afterwards; an index other than 1
        // or 2 adds nothing before the switch.
        if (!fragmentUtil.hasFragment(index)) {
            when (index) {
                1 -> {  //推荐
                    val searchRecommendFragment = SearchRecommendFragment()
                    fragmentUtil.add2Map(searchRecommendFragment, index)
                }
                2 -> {  //搜索结果
                    val searchResultFragment = SearchResultFragment()
                    fragmentUtil.add2Map(searchResultFragment, index)
                }

            }
        }
        fragmentUtil.changeTab(index)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back on the results tab is consumed and returns to recommendations; otherwise the
        // default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && fragmentUtil.currentId == 2) {
            changeTab(1)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.ui_search
    }

    override fun initVariableId() = 5
}
