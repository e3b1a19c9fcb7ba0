/*
 * Hosts the follow list screen. It covers flContent with a loading view and lets FollowViewModel's
 * finishLoadData decide what replaces it.
 */
package com.ms.sourcegoods.mvvm.ui.mine

import android.os.Bundle
import androidx.lifecycle.Observer
import com.ms.mvvmpower.base.BaseActivity
import com.ms.mvvmpower.util.Utils
import com.ms.mvvmpower.util.ViewUtils
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.databinding.UiFollowBinding
import com.ms.sourcegoods.mvvm.view.LoadingView

class FollowUI : BaseActivity<UiFollowBinding, FollowViewModel>() {
    override fun initData() {
        ViewUtils.addLoading(binding.flContent, LoadingView.getLoadView(this))
        viewModel.finishLoadData.observe(this, Observer {
            // True means some followed users arrived, so the loading view goes. False, sent on an
            // empty result or a failed request, replaces it with the no-follow message.
            if (it == true) {
                ViewUtils.removeLoading(binding.flContent)
            } else {
                ViewUtils.showEmpty(binding.flContent, Utils.getRes(R.string.text_no_follow))
            }
        })
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.ui_follow
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
