/*
 * Hosts the three main tabs inside fl_main_content and switches between them. initViewObservable
 * shows tab 1, then follows changeTabEvent from MainViewModel, whose values come from taps on the
 * tab bar. changeTab creates each tab's fragment on first use, asks FragmentUtil to show it, and
 * repaints the tab icons and selected states. A shopId extra sends the user straight on to
 * StoreUI, and Back moves the app to the home screen instead of finishing.
 */
package com.ms.sourcegoods.mvvm.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.Observer
import com.ms.mvvmpower.base.BaseActivity
import com.ms.mvvmpower.util.FragmentUtil
import com.ms.mvvmpower.util.StringUtils
import com.ms.mvvmpower.util.Utils
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.databinding.UiMainBinding
import com.ms.sourcegoods.mvvm.ui.main.circle.CircleSourceFragment
import com.ms.sourcegoods.mvvm.ui.shop.StoreUI

class MainUI : BaseActivity<UiMainBinding, MainViewModel>() {
    /**
     * Tab fragments are registered in this FragmentUtil under their tab index, 1 to 3.
     */
    private var fragmentUtil = FragmentUtil(supportFragmentManager, R.id.fl_main_content)
    override fun initParam() {
        val shopId = intent.getStringExtra("shopId")
        // Only a non-empty shopId opens StoreUI; the new bundle carries it under the same key.
        if (StringUtils.isNotEmpty(shopId)) {
            val bundle = Bundle()
            bundle.putString("shopId", shopId)
            startActivity(StoreUI::class.java, bundle)
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.ui_main
    }

    override fun initViewObservable() {
        // Showing tab 1 before observing makes the home tab the first one seen.
        changeTab(1)
        viewModel.changeTabEvent.observe(this, Observer {
            if (it != null) {
                changeTab(it)
            }
        })
    }

    private fun changeTab(index: Int) {
        // hasFragment guards creation, so each tab's fragment is built once and reused on later
        // switches; an index other than 1 to 3 registers nothing here.
        if (!fragmentUtil.hasFragment(index)) {
            when (index) {
                1 -> fragmentUtil.add2Map(SourceFragment(), index)
                2 -> fragmentUtil.add2Map(CircleSourceFragment(), index)
                3 -> fragmentUtil.add2Map(MineFragment(), index)
            }
        }
        fragmentUtil.changeTab(index)
        // Each icon is resolved from a theme attribute: for index 2, home and mine get their
        // unselect attributes and find gets main_tab_find_select.
        val home_icon = if (1 == index) {
            Utils.getResId(this, R.attr.main_tab_home_select)
        } else {
            Utils.getResId(this, R.attr.main_tab_home_unselect)
        }
        val find_icon = if (2 == index) {
            Utils.getResId(this, R.attr.main_tab_find_select)
        } else {
            Utils.getResId(this, R.attr.main_tab_find_unselect)
        }
        val mine_icon = if (3 == index) {
            Utils.getResId(this, R.attr.main_tab_mine_select)
        } else {
            Utils.getResId(this, R.attr.main_tab_mine_unselect)
        }
        binding.ivTabHome.setImageResource(home_icon)
        binding.ivTabFind.setImageResource(find_icon)
        binding.ivTabMine.setImageResource(mine_icon)
        binding.llTabHome.isSelected = 1 == index
        binding.llTabFind.isSelected = 2 == index
        binding.llTabMine.isSelected = 3 == index
    }

    /**
     * 按返回键时回到桌面，不关闭当前页面
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //按下的如果是BACK
        var result = true
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                val launcherIntent = Intent(Intent.ACTION_MAIN)
                // The home intent is launched as a new task, and returning true keeps the default
                // Back handling, which would finish the activity, from running.
                launcherIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                launcherIntent.addCategory(Intent.CATEGORY_HOME)
                startActivity(launcherIntent)
            }
            else -> {
                // All other keys keep the default handling and its result.
                result = super.onKeyDown(keyCode, event)
            }
        }
        return result
    }
}
