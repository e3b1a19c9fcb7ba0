/*
 * Data binding adapters for paged views. For a ViewPager, one page-change listener forwards scroll
 * progress, page selection and scroll-state changes to up to three optional commands. Scroll data
 * is packed into a ViewPagerDataWrapper together with the last known scroll state. For a
 * ViewPager2, a TabLayoutMediator links it to a TabLayout and names each tab from a title list.
 */
package com.ms.mvvmpower.binding.viewadapter

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ms.mvvmpower.binding.command.BindingCommand2
import kotlin.jvm.JvmStatic

/**
 * ViewPager ViewPager2 专属 绑定
 * onPageScrolled 滑动中
 * onPageSelected 滑动选择了
 * onPageScrollStateChanged 滑动状态变了
 */
object ViewPagerAdapter {

    @JvmStatic
    @BindingAdapter(
            value = ["onPageScrolledCommand", "onPageSelectedCommand", "onPageScrollStateChangedCommand"],
            requireAll = false
    )
    fun onScrollChangeCommand(
            viewPager: ViewPager,
            onPageScrolledCommand: BindingCommand2<ViewPagerDataWrapper>?,
            onPageSelectedCommand: BindingCommand2<Int>?,
            onPageScrollStateChangedCommand: BindingCommand2<Int>?
    ) {
        // Any command left unbound is null, and its callback then does nothing.
        viewPager.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    // Last scroll state seen by onPageScrollStateChanged, starting at 0 (idle);
                    // onPageScrolled copies it into each wrapper because that callback does not
                    // receive the state.
                    private var state: Int = 0

                    override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                    ) {
                        onPageScrolledCommand?.run {
                            // The page index is widened to Float; for example, halfway from page 2
                            // to page 3 gives position 2.0 and positionOffset 0.5.
                            this.execute(
                                    ViewPagerDataWrapper(
                                            position.toFloat(),
                                            positionOffset,
                                            positionOffsetPixels,
                                            state
                                    )
                            )
                        }
                    }

                    override fun onPageSelected(position: Int) {
                        onPageSelectedCommand?.run { this.execute(position) }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        // The state is stored before the command runs so that later onPageScrolled
                        // calls carry it; inside run, this is the command, while state is still
                        // the callback argument.
                        this.state = state
                        onPageScrollStateChangedCommand?.run { this.execute(state) }
                    }
                }
        )
    }

    /**
     * 绑定Tabs 标题
     */
    @JvmStatic
    @BindingAdapter(value = ["tabLayout", "page2Titles"], requireAll = false)
    fun onScrollChangeCommand(
            viewPager: ViewPager2,
            tabLayout: TabLayout,
            pageTitles : List<String>
    ) {
        // attach requires the ViewPager2 to already have an adapter, and pageTitles must hold one
        // entry per page, since a position past its end throws IndexOutOfBoundsException.
        TabLayoutMediator(
                tabLayout, viewPager
        ) { tab, position ->
            tab.text = pageTitles[position]
        }.attach()
    }

    /**
     * Mutable holder for one onPageScrolled event plus the scroll state current at that moment.
     */
    class ViewPagerDataWrapper(
            var position: Float,
            var positionOffset: Float,
            var positionOffsetPixels: Int,
            var state: Int
    )

}
