/*
 * Drives ViewAdapters.setQuickAdapter2, which puts a list adapter on a RecyclerView, using
 * CustomViewModel items shown in the dialog layout. One test binds a single row and reads its
 * title; the other scrolls a laid-out list, checking that the load-more command runs at the end
 * and not before.
 */
package com.ms.mvvmpower

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ms.mvvmpower.base.BaseApplication
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.binding.viewadapter.quickAdapter.QuickItemBinding
import com.ms.mvvmpower.binding.viewadapter.recyclerview.LayoutManagers
import com.ms.mvvmpower.binding.viewadapter.recyclerview.ViewAdapter
import com.ms.mvvmpower.binding.viewadapter.quickAdapter.ViewAdapters
import com.ms.mvvmpower.databinding.LayoutDialogBinding
import com.ms.mvvmpower.dialog.CustomViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class QuickAdapterTest {
    @Test
    fun bindsEachItemOfTheListToItsRow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recyclerView = RecyclerView(activity)
        // Uses a three-column grid, but only the binding is checked, so the column count plays no
        // part in the assertions.
        ViewAdapter.setLayoutManager(recyclerView, LayoutManagers.grid(3))
        val items = listOf("甲", "乙").map { name -> CustomViewModel().apply { title.set(name) } }
        // The positional nulls and falses leave the adapter's other options unset; the last
        // argument is the load-more command, null in this test.
        ViewAdapters.setQuickAdapter2<CustomViewModel, LayoutDialogBinding, Any, LayoutDialogBinding>(
            recyclerView, QuickItemBinding(ItemBinding.of(BR.viewModel, R.layout.layout_dialog)), items,
            null, null, null, false, false, null
        )

        val adapter = recyclerView.adapter!!
        assertEquals(2, adapter.itemCount)
        // Position 1 is used so the check proves that the second item, 乙, reaches its row, not
        // only the first.
        val holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(1))
        adapter.bindViewHolder(holder, 1)
        // Row bindings are deferred, so they are run now, before the title is read.
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)!!.executePendingBindings()
        assertEquals("乙", holder.itemView.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun scrollingDownToTheEndRunsTheLoadMoreCommand() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recyclerView = RecyclerView(activity)
        ViewAdapter.setLayoutManager(recyclerView, LayoutManagers.linear())
        val items = (1..30).map { n -> CustomViewModel().apply { title.set("第${n}项") } }
        var loads = 0
        ViewAdapters.setQuickAdapter2<CustomViewModel, LayoutDialogBinding, Any, LayoutDialogBinding>(
            recyclerView, QuickItemBinding(ItemBinding.of(BR.viewModel, R.layout.layout_dialog)), items,
            null, null, null, false, false, BindingCommand({ loads++ })
        )
        // Without a measure and a layout the list has no height and cannot scroll; 480 x 800 gives
        // it a fixed viewport.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        recyclerView.layout(0, 0, 480, 800)

        // A 200 px scroll stops short of the end, so the command must not have run yet.
        recyclerView.scrollBy(0, 200)
        assertEquals(0, loads)
        // The oversized scroll is clamped at the end of the list, and reaching that end runs the
        // command exactly once.
        recyclerView.scrollBy(0, 1_000_000)
        assertEquals(1, loads)
    }
}
