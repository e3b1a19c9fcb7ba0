/*
 * Exercises ShareUI with a product fetched through shopProducts and passed as JSON in the launch
 * intent. It covers the picture strip, the editable post text with its price-stripping switch,
 * collecting, the settings button and a one-tap share. The one-tap test reorders the pictures with
 * a synthetic long-press drag and feeds ShareSettingUI's result back to the screen. It then uses
 * assertShare to check that the pictures handed to WeChat follow the shown order, together with
 * ShareInfo's counters.
 */
package com.ms.sourcegoods.share

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import cn.leancloud.json.JSON
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.autoshare.ShareInfo
import com.ms.sourcegoods.app.autoshare.constant.Constants
import com.ms.sourcegoods.app.constant.Constant
import com.ms.sourcegoods.app.data.LocalDataSource
import com.ms.sourcegoods.app.util.DataUtils
import com.ms.sourcegoods.mvvm.ui.share.ShareSettingUI
import com.ms.sourcegoods.mvvm.ui.share.ShareUI
import com.ms.sourcegoods.mvvm.ui.share.ShareViewModel
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareUITest : ShareTest() {
    /**
     * Fetched on first use within a test. JUnit builds a new test instance for each test, so the
     * title change made in one test does not carry into the others.
     */
    private val shoe by lazy { shopProducts("A1001").first { it.goodsId == "g1001" } }

    /** ShareUI as a shop's product or a feed item opens it. */
    private fun open(product: ProductInfoVo) = start(ShareUI::class.java, Intent(app, ShareUI::class.java).putExtra("productInfo", JSON.toJSONString(product)))

    private fun ShareUI.text() = findViewById<EditText>(R.id.etProductDesc).text.toString()

    /** A long press on one picture, then a finger moving it, a step a frame, onto another one. */
    private fun drag(list: RecyclerView, from: Int, to: Int) {
        val a = list.findViewHolderForAdapterPosition(from)!!.itemView
        val b = list.findViewHolderForAdapterPosition(to)!!.itemView
        val down = SystemClock.uptimeMillis()
        // The finger's x starts at a's centre and moves by fraction f of the way to a point three
        // quarters of a's width past b's left edge; y stays on a's centre line. With f = 0 the
        // finger is at a's centre, and with f = 1 it is at b.left + 0.75 × a.width.
        fun touch(action: Int, f: Float) = list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
            a.left + a.width / 2f + f * (b.left - a.left + a.width / 4f), a.top + a.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        // Holds the finger down for over a second so the long press starts the drag before any
        // move arrives.
        until { SystemClock.uptimeMillis() - down > 1000 }
        // Sends eleven moves, for f = 0.0 to 1.0, each after another 100 ms has passed, so the
        // list can lay itself out between steps.
        for (step in 0..10) touch(MotionEvent.ACTION_MOVE, step / 10f).also { until { SystemClock.uptimeMillis() - down > 1100 + step * 100 } }
        touch(MotionEvent.ACTION_UP, 1f)
    }

    @Test
    fun composesThePostFromTheProductAndRemembersTheStripPriceSwitch() {
        // Appends a wholesale price to the title so that price recognition has something to find.
        val product = shoe.apply { title += " 批发价:199" }
        val ui = open(product)
        assertEquals(3, ui.findViewById<RecyclerView>(R.id.rvPicture).adapter!!.itemCount)
        assertEquals(product.title, ui.text())
        assertTrue(texts(ui.window.decorView).contains("识别价格：批发价:199"))
        // The only shown SwitchButton on this screen is the price-strip switch.
        find(ui.window.decorView) { it is com.kyleduo.switchbutton.SwitchButton && it.isShown }!!.performClick()
        run(20)
        // Stripping removes "批发价:199" but keeps the space before it, which is why the text ends in
        // a space.
        assertEquals("复古跑鞋 白灰 36-44码 ", ui.text())
        // A newly opened screen strips again, so the switch state is stored rather than held by
        // the screen.
        assertEquals("复古跑鞋 白灰 36-44码 ", open(product).text())
    }

    @Test
    fun priceIsFoundInTheTitleAndStrippedFromTheText() {
        fun compose(title: String, strip: Boolean) = ShareViewModel(app).apply {
            DataUtils.isOpenDePrice = strip
            setProductInfo(ProductInfoVo().apply { this.title = title; imgs = listOf("a") })
        }.let { it.aiPrice.get() to it.shareText.get() }
        assertEquals("识别价格：无" to "帆布鞋 单图款", compose("帆布鞋 单图款", true))
        // With stripping off, the price is still recognised, but the text keeps it.
        assertEquals("识别价格：¥99" to "帆布鞋 ¥99", compose("帆布鞋 ¥99", false))
        // The price "99包邮" sits between two spaces; removing it leaves both, which gives the
        // double space.
        assertEquals("识别价格：99包邮" to "帆布鞋  现货", compose("帆布鞋 99包邮 现货", true))
    }

    @Test
    fun collectSavesTheProductAmongTheCollected() {
        click(open(shoe).window.decorView, "收藏")
        until { ShadowToast.getTextOfLatestToast() == "收藏成功！" }
        // Reads the first page of the locally collected products and looks for this product's id.
        assertTrue(LocalDataSource.getInstance().getLocalProduct(1).await().any { it.goodsId == "g1001" })
    }

    @Test
    fun settingsButtonOpensTheShareSettings() {
        val ui = open(shoe)
        click(ui.window.decorView, "转发设置")
        assertEquals(ShareSettingUI::class.java.name, shadowOf(ui).nextStartedActivity.component!!.className)
    }

    @Test
    fun oneTapShareGoesThroughTheSettingsAndHandsWechatThePicturesInTheShownOrder() {
        installWechat()
        autoShareService(true)
        DataUtils.isAutoShare = true
        Constant.isOpenNoMoreTips = false
        val ui = open(shoe)
        // Drags the first picture onto the third, so the strip shows the original pictures in the
        // order 1, 2, 0.
        drag(ui.findViewById(R.id.rvPicture), 0, 2)
        click(ui.window.decorView, "一键转发")
        val settings = shadowOf(ui).nextStartedActivityForResult
        assertEquals(ShareSettingUI::class.java.name, settings.intent.component!!.className)
        // Feeds the screen the 102 result that ShareSettingUI returns when the service is on, and
        // this lets the share proceed.
        shadowOf(ui).receiveResult(settings.intent, 102, Intent())
        // The expected colours are taken from the product's picture URLs by colours(), in the
        // dragged order 1, 2, 0.
        val intent = assertShare(mutableSetOf(), colours(shoe.imgs!!).let { listOf(it[1], it[2], it[0]) })
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", intent.component!!.className)
        assertEquals(shoe.title, intent.getStringExtra("Kdescription"))
        // Checks ShareInfo's picture counters, the automatic-post option and the sharing flag.
        assertEquals(listOf(1, 2, true, true), listOf(ShareInfo.selectedImageCount, ShareInfo.waitingImageCount, ShareInfo.options.autoPost, Constants.shareing))
    }
}
