/*
 * Runs StoreUI against stub servers. openStore either starts MainUI with a shopId, keeps the
 * StoreUI intent it launches and waits for the start-up requests, or reopens an intent it is
 * given. Tests read the view model behind the list's data binding and poll with waitFor for
 * titles, texts, toasts and dialogs. They then tap through the header, keyword and image search,
 * the layout switch, consulting, batch share and each product's picture actions. Each test checks
 * the intents, toasts, stored preferences or server state that results.
 */
package com.ms.sourcegoods.shop

import android.Manifest
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.leancloud.LCUser
import com.google.gson.JsonParser
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.ms.mvvmpower.util.DataHelper
import com.ms.sourcegoods.AppTest
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.data.HttpDataSource
import com.ms.sourcegoods.app.util.DataUtils
import com.ms.sourcegoods.databinding.UiStoreBinding
import com.ms.sourcegoods.mvvm.ui.main.MainUI
import com.ms.sourcegoods.mvvm.ui.share.BatchShareUI
import com.ms.sourcegoods.mvvm.ui.share.ShareUI
import com.ms.sourcegoods.mvvm.ui.shop.StoreGoodsListViewModel
import com.ms.sourcegoods.mvvm.ui.shop.StoreGoodsViewModel
import com.ms.sourcegoods.mvvm.ui.shop.StoreUI
import com.ms.sourcegoods.mvvm.ui.shop.StoreViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import stubs.StubServers
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** The shop screen, opened as MainUI opens it for a shopId. */
@RunWith(RobolectricTestRunner::class)
class StoreJobsTest : AppTest() {
    /**
     * The stub shop's product titles, in the order the list shows them.
     */
    private val shoes = listOf("复古跑鞋 白灰 36-44码", "高帮篮球鞋 黑红", "帆布鞋 单图款")

    /** MainUI with a shopId (the launch ad's) starts StoreUI, opened here once MainUI's start-up
     * requests (tokens, anonymous login) are done, as a user's tap comes after them. */
    private fun openStore(intent: Intent? = null): StoreUI {
        // When an intent is passed, the MainUI step is skipped, so reopening a screen reuses the
        // intent it was first started with.
        val store = intent ?: run {
            start(MainUI::class.java, launchToMain().putExtra("shopId", "A1001"))
            val started = nextStarted()
            // Waits until both the stored sw value exists and a LeanCloud user is logged in before
            // StoreUI starts.
            waitFor { DataHelper.getStringSF("sw")?.takeIf { LCUser.getCurrentUser() != null } }
            started
        }
        return start(StoreUI::class.java, store)
    }

    /**
     * Reads the view model from the data binding attached to the list view, not from the activity.
     */
    private val StoreUI.model: StoreViewModel
        get() = DataBindingUtil.findBinding<UiStoreBinding>(findViewById(R.id.rvStore))!!.viewModel!!

    /**
     * A row's view model may be the list-style or the grid-style one. Any other row, such as the
     * header, gives no title and is dropped.
     */
    private fun titles(store: StoreUI) = store.model.observableList.mapNotNull {
        (it as? StoreGoodsListViewModel)?.item?.title ?: (it as? StoreGoodsViewModel)?.item?.title
    }

    /**
     * Polls until the titles equal expected exactly, order included.
     */
    private fun waitForTitles(store: StoreUI, expected: List<String>) = waitFor { titles(store).takeIf { it == expected } }

    /**
     * An empty text counts as not yet loaded, so the poll waits until the view shows something.
     */
    private fun text(root: View, id: Int) = waitFor { root.findViewById<TextView>(id)?.text?.toString()?.ifEmpty { null } }

    private fun toast(expected: String) = waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == expected } }

    /** Taps the clickable view that holds the text. */
    private fun tap(root: View, text: String) {
        // waitFor keeps retrying until the text is found in the view tree.
        var view: View = waitFor { find(root, text) }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    private fun dialogWith(text: String) = waitFor {
        // Returns the decor view of the latest dialog that is showing and contains the text.
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && find(it.window!!.decorView, text) != null }?.window?.decorView
    }

    private fun row(store: StoreUI, position: Int) = store.findViewById<RecyclerView>(R.id.rvStore).let { list ->
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position)?.itemView }
    }

    @Test
    fun headerShowsTheShopAndItsCounts() {
        val store = openStore()
        val header = row(store, 0)
        assertEquals("鞋王工作室", text(header, R.id.tvName))
        assertTrue(find(header, "专注潮流运动鞋，每日上新")!!.isShown)
        assertEquals("3", text(header, R.id.tvNewNum))
        assertEquals("120", text(header, R.id.tvBrowseNum))
        // The header's image URL is read from the model, not from a view.
        assertEquals("https://xcimg.szwego.com/lc/avatar-A1001-8d6e63.png", store.model.headUrl.get())
    }

    @Test
    fun followAndUnfollowWithAToastAndTheStateKeptOnTheServer() {
        val store = openStore()
        val header = row(store, 0)
        // The shop's objectId is kept so the follow state can be queried from the server directly.
        val shop = waitFor { store.model.userInfo }.objectId!!
        assertEquals("+ 关注", text(header, R.id.tvFollow))
        header.findViewById<View>(R.id.tvFollow).performClick()
        toast("关注成功")
        // the server is asked, as the screen's own first answer for the state may come after the tap's
        assertTrue(HttpDataSource.getInstance().getFollowById(shop).await())

        // Reopening with the same intent makes the new screen read the followed state afresh.
        val again = openStore(store.intent)
        val followed = row(again, 0)
        waitFor { find(followed, "已关注") }
        followed.findViewById<View>(R.id.tvFollow).performClick()
        toast("取消关注成功")
        waitFor { find(followed, "+ 关注") }
        assertFalse(HttpDataSource.getInstance().getFollowById(shop).await())
    }

    @Test
    fun productsLoadRefreshAndLoadMore() {
        val store = openStore()
        waitForTitles(store, shoes)
        store.model.onRefreshCommand.execute()
        // Lets the refresh run for a moment before polling, so the titles checked afterwards are
        // the reloaded ones.
        run(500)
        waitForTitles(store, shoes)
        store.model.onLoadMoreCommand.execute()
        // The stub has no further page, so loading more shows the no-results toast and leaves the
        // titles unchanged.
        toast("搜索无结果！")
        assertEquals(shoes, titles(store))
    }

    @Test
    fun pagesFollowTheLastTimestampAndTheOldHostServesWhenSwIsOff() {
        openStore()
        val olderThanFirst = background {
            // With the first product's timestamp as the paging point, the answer holds only the
            // two products after it.
            HttpDataSource.getInstance().getProductList("A1001", "all", 1717196400000, "").blockingFirst()
        }
        assertEquals(shoes.drop(1), olderThanFirst.items!!.map { it.title })
        // Once sw is removed, the same request goes to the other host, which serves all three
        // products from timestamp 0.
        DataHelper.removeSF("sw")
        val fromOldHost = background {
            HttpDataSource.getInstance().getProductList("A1001", "all", 0, "").blockingFirst()
        }
        assertEquals(shoes, fromOldHost.items!!.map { it.title })
    }

    @Test
    fun keywordSearchWithinTheShop() {
        val store = openStore()
        waitForTitles(store, shoes)
        val edit = findEdit(store.window.decorView)!!
        edit.setText("篮球")
        // Simulates the keyboard's search key, which is what starts the in-shop search.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitForTitles(store, listOf("高帮篮球鞋 黑红"))
        edit.setText("凉鞋")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        toast("搜索无结果！")
        // A search with no match empties the product rows as well as showing the toast.
        assertEquals(emptyList<String>(), titles(store))
    }

    /**
     * Returns the first EditText in a depth-first walk, or null if there is none.
     */
    private fun findEdit(v: View): EditText? = when (v) {
        is EditText -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findEdit(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun imageSearchUploadsThePickedImageThroughQiniuThenSearches() {
        val store = openStore()
        waitForTitles(store, shoes)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // the picker takes no tap in its clock's first 600 ms
        tap(store.window.decorView, "搜图")
        // The image-search button opens the picture-selector library's activity.
        assertTrue(nextStarted().component!!.className.startsWith("com.luck.picture.lib"))
        val picked = File(app.cacheDir, "picked.png")
        val image = BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB)
        // The picked picture is one plain colour throughout, and the search is expected to answer
        // with only the second shoe.
        for (x in 0 until 40) for (y in 0 until 40) image.setRGB(x, y, 0x212121)
        ImageIO.write(image, "png", picked)
        val media = LocalMedia().apply { path = picked.absolutePath }
        // Hands the picked file straight to the selector's result listener, as the library does
        // when a user confirms a pick.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        waitForTitles(store, listOf("高帮篮球鞋 黑红"))
        // The upload token fetched for Qiniu is stored under qiniu_token.
        assertTrue(DataHelper.getStringSF("qiniu_token")!!.startsWith("stub-access-key:"))
    }

    @Test
    fun theListGridSwitchCyclesOneToFourColumnsAndIsRemembered() {
        val store = openStore()
        waitForTitles(store, shoes)
        val list = store.findViewById<RecyclerView>(R.id.rvStore)
        assertFalse(list.layoutManager is GridLayoutManager)
        // Each execute moves to the next layout: list, then 2, 3 and 4 columns, then back to list,
        // as the checks below confirm.
        store.model.changeCommand.execute()
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        assertTrue(store.model.observableList.drop(1).all { it is StoreGoodsViewModel && it.isVisible })
        // The chosen layout is stored as 2, which a reopened screen restores.
        assertEquals(2, DataUtils.showShopModel)

        val again = openStore(store.intent)
        waitForTitles(again, shoes)
        val grid = again.findViewById<RecyclerView>(R.id.rvStore).layoutManager as GridLayoutManager
        assertEquals(2, grid.spanCount)
        // The header at position 0 spans both columns of the grid.
        assertEquals(2, grid.spanSizeLookup.getSpanSize(0))
        again.model.changeCommand.execute()
        again.model.changeCommand.execute()
        assertEquals(4, (again.findViewById<RecyclerView>(R.id.rvStore).layoutManager as GridLayoutManager).spanCount)
        again.model.changeCommand.execute()
        assertFalse(again.findViewById<RecyclerView>(R.id.rvStore).layoutManager is GridLayoutManager)
        // In list mode every row after the header is a list-style view model again.
        assertTrue(again.model.observableList.drop(1).all { it is StoreGoodsListViewModel })
    }

    @Test
    fun theCategoryButtonSaysNoCategoriesYet() {
        val store = openStore()
        tap(store.window.decorView, "分类")
        toast("暂未设置分类")
    }

    @Test
    fun consultingCopiesTheWechatNumberOpensWechatAndCallsThePhone() {
        val wechat = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        // Registers a WeChat launcher activity so the intent to open WeChat resolves.
        shadowOf(app.packageManager).addActivityIfNotPresent(wechat)
        shadowOf(app.packageManager).addIntentFilterForActivity(wechat, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        })
        val store = openStore()
        waitFor { store.model.userInfo }
        tap(store.window.decorView, "咨询")
        // Tapping the WeChat id in the dialog copies it to the clipboard.
        tap(dialogWith("wx_a1001"), "wx_a1001")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("wx_a1001", clipboard.primaryClip!!.getItemAt(0).text.toString())
        tap(dialogWith("微信号已复制"), "打开微信")
        assertEquals(wechat, nextStarted().component)

        run(1100)
        tap(store.window.decorView, "咨询")
        tap(dialogWith("13800000001"), "13800000001")
        // The phone number opens the dialer with ACTION_DIAL, so no call is placed.
        val dial = nextStarted()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13800000001", dial.dataString)
    }

    @Test
    fun consultingBeforeOppoVersionSevenShowsTheServiceMessage() {
        // Copies the stub data, sets oppoVersion to "6" in the first Me_AppToken entry, writes it
        // under target and restarts the stub servers on it.
        val demo = JsonParser.parseString(File("stubs/data/demo.json").readText()).asJsonObject
        demo.getAsJsonArray("Me_AppToken")[0].asJsonObject.addProperty("oppoVersion", "6")
        StubServers.start(File("target/oppo-6.json").apply { writeText(demo.toString()) }.path)
        try {
            val store = openStore()
            waitFor { store.model.userInfo } // a tap before it is let go
            // Waits until the stored TokenVO carries the changed value, so the tap sees the older
            // version.
            waitFor { DataHelper.getStringSF("TokenVO")?.takeIf { "\"oppoVersion\":6" in it } }
            tap(store.window.decorView, "咨询")
            dialogWith("请联系官方客服")
        } finally {
            // Restores the normal stub data whether or not the test passes, so later tests see it.
            StubServers.start("stubs/data/demo.json")
        }
    }

    @Test
    fun batchShareOpensBatchShareWithTheShopsUser() {
        val store = openStore()
        waitFor { store.model.userInfo }
        tap(store.window.decorView, "批量转发")
        val intent = nextStarted()
        assertEquals(BatchShareUI::class.java.name, intent.component!!.className)
        // The shop user is handed over as JSON, with this shop's shopID in it.
        assertTrue(intent.getStringExtra("userInfo")!!.contains("\"shopID\":\"A1001\""))
    }

    @Test
    fun aProductsPicturesOpenInTheViewerDownloadAndShare() {
        val store = openStore()
        waitForTitles(store, shoes)
        val first = row(store, 1)
        // Taps the first picture inside the product's picture frame.
        first.findViewById<View>(R.id.flPicture).let { (it as android.view.ViewGroup).getChildAt(0) }.performClick()
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.javaClass.simpleName == "ImageViewerDialog" } }.isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        // Storage permission is granted before the download, which saves into the media store.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        first.findViewById<View>(R.id.llDownloadAndPrice).performClick()
        toast("图片已保存到相册！")
        // Lists the mime types of the media-store inserts in the order they were made.
        fun saved() = shadowOf(app.contentResolver).insertStatements.map { it.contentValues.getAsString("mime_type") }
        // Exactly three JPEG pictures are saved for the first product.
        assertEquals(List(3) { "image/jpeg" }, saved())

        first.findViewById<View>(R.id.tvShare).performClick()
        val share = nextStarted()
        assertEquals(ShareUI::class.java.name, share.component!!.className)
        assertTrue(share.getStringExtra("productInfo")!!.contains(shoes[0]))

        // The third product, row 3 after the header, saves a video, so a fourth insert appears
        // with an mp4 type.
        row(store, 3).findViewById<View>(R.id.llDownloadAndPrice).performClick()
        assertEquals("video/mp4", waitFor { saved().getOrNull(3) })
    }
}
