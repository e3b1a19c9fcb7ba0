/*
 * Drives BatchShareUI under Robolectric. It opens the screen for a shop user passed as JSON in the
 * intent and waits for that shop's three products to load. Rows are then ticked through their
 * checkbox views while the picked/total counter text is checked. The second test runs a one-tap
 * batch share: it takes the intent handed to WeChat for each picked product in turn and sets up
 * BackUI between them, then checks that the selection ends up cleared.
 */
package com.ms.sourcegoods.share

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.leancloud.json.JSON
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.App
import com.ms.sourcegoods.app.constant.Constant
import com.ms.sourcegoods.mvvm.ui.BackUI
import com.ms.sourcegoods.mvvm.ui.share.BatchShareUI
import com.ms.sourcegoods.mvvm.view.AppRefreshView
import com.ms.sourcegoods.mvvm.vo.UserInfoVo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BatchShareUITest : ShareTest() {
    /**
     * Set up in open() and torn down in close(). Every test must call open() first, because
     * close() reads this after each test.
     */
    private lateinit var screen: ActivityController<BatchShareUI>
    private val ui get() = screen.get()
    /**
     * Looked up again on every read, so it follows the current window. It is the first
     * RecyclerView met in a depth-first walk of the decor view.
     */
    private val list get() = find(ui.window.decorView) { it is RecyclerView } as RecyclerView
    /**
     * The only text shaped like digits/digits, such as "1/3". single() fails if no text or several
     * texts match.
     */
    private val counter get() = texts(ui.window.decorView).single { it.matches(Regex("\\d+/\\d+")) }

    /** BatchShareUI as StoreUI's 批量转发 opens it for the shop's user, with its three products loaded. */
    private fun open() {
        App.initThird()
        val user = UserInfoVo().apply { shopID = "A1001"; nickName = "鞋王工作室" }
        screen = Robolectric.buildActivity(BatchShareUI::class.java, Intent(app, BatchShareUI::class.java)
            .putExtra("userInfo", JSON.toJSONString(user))).setup()
        // Waits until the adapter holds the shop's three products, so that rows 0 to 2 exist
        // before pick() is called.
        until { list.adapter?.itemCount == 3 }
    }

    @After
    fun close() {
        screen.pause().stop().destroy()
    }

    private fun pick(row: Int) {
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.llCb).performClick()
        // Lets the main looper run after the tap, so the counter is updated before a test reads
        // it.
        run(20)
    }

    @Test
    fun picksProductsWithSelectAllAndTheCounterAndLoadsMoreFromTheLastOne() {
        open()
        assertTrue(texts(ui.window.decorView).containsAll(listOf("鞋王工作室", "复古跑鞋 白灰 36-44码", "高帮篮球鞋 黑红", "帆布鞋 单图款")))
        assertEquals("0/3", counter)
        pick(1)
        assertEquals("1/3", counter)
        click(ui.window.decorView, "全选")
        assertEquals("3/3", counter)
        // Asks for another page; the stub has none, so the list keeps its three rows and shows the
        // no-results toast.
        ui.findViewById<AppRefreshView>(R.id.refreshLayout).autoLoadMore()
        until { ShadowToast.getTextOfLatestToast() == "搜索无结果！" }
        assertEquals(3, list.adapter!!.itemCount)
    }

    @Test
    fun batchShareHandsWechatOnePickedProductAfterAnotherAsWechatReturnsAVideoAsAVideo() {
        installWechat()
        autoShareService(true)
        Constant.isOpenNoMoreTips = true
        open()
        (0..2).forEach { pick(it) }
        click(ui.window.decorView, "一键转发")
        val seen = mutableSetOf<String>()
        // Each assertShare call counts only files whose names are not yet in seen. That keeps the
        // first product's three pictures apart from the second product's two.
        assertEquals("复古跑鞋 白灰 36-44码", assertShare(seen, listOf("eeeeee", "9e9e9e", "bdbdbd")).getStringExtra("Kdescription"))
        // Once BackUI is set up, the batch goes on to the next picked product.
        Robolectric.buildActivity(BackUI::class.java).setup()
        assertEquals("高帮篮球鞋 黑红", assertShare(seen, listOf("212121", "c62828")).getStringExtra("Kdescription"))
        Robolectric.buildActivity(BackUI::class.java).setup()
        // The third product's share reaches WeChat as a video, so it is read with wechat() rather
        // than through the picture check.
        val video = wechat()
        assertEquals(listOf("video/*", "帆布鞋 单图款", true), listOf(video.type, video.getStringExtra("Kdescription"),
            video.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.path!!.endsWith(".mp4")))
        Robolectric.buildActivity(BackUI::class.java).setup()
        // With every product shared, another round finds nothing picked, shows the toast and
        // starts no further activity.
        until { ShadowToast.getTextOfLatestToast() == "请选择要分享的商品！！" }
        assertNull(shadowOf(app).nextStartedActivity)
        // each shared product is counted out, and 全选 follows
        assertEquals("0/3", counter)
        // The first child of the parent of the 全选 text is taken as its tick mark, and it must be
        // unselected after the batch.
        assertFalse((find(ui.window.decorView, "全选")!!.parent as ViewGroup).getChildAt(0).isSelected)
    }
}
