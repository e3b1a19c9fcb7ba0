/*
 * Shows the mine tab for MineViewModel using fragment_mine. initData sets up a shimmer on
 * flickerFl and opens a SettlementDialog each time the view model fires showDialogEvent; the
 * shimmer runs only between onResume and onPause.
 */
package com.ms.sourcegoods.mvvm.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.facebook.shimmer.Shimmer
import com.ms.mvvmpower.base.BaseFragment
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.databinding.FragmentMineBinding
import com.ms.sourcegoods.mvvm.ui.mine.SettlementDialog

class MineFragment : BaseFragment<FragmentMineBinding, MineViewModel>() {
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_mine
    }

    override fun initData() {
        // Alpha shimmer: full base alpha, highlight at 0.5, 1500 ms per pass, with dropoff and
        // intensity of 0.1.
        val flicker = Shimmer.AlphaHighlightBuilder().setBaseAlpha(1f)
            .setDuration(1500).setDropoff(0.1f).setHighlightAlpha(0.5f)
            .setIntensity(0.1f).setShape(1).build()
        binding.flickerFl.setShimmer(flicker)
        // The event's value is ignored; every emission builds and shows a new dialog.
        viewModel.showDialogEvent.observe(this, Observer {
            SettlementDialog.Builder(requireActivity()).show()
        })
    }

    override fun onResume() {
        super.onResume()
        binding.flickerFl.startShimmer()
    }

    override fun onPause() {
        super.onPause()
        // Stopping here pairs with the start in onResume, so the animation does not run while the
        // fragment is paused.
        binding.flickerFl.stopShimmer()
    }
}
