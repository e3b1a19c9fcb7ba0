/*
 * Robolectric tests that open the picture viewer dialog from the store list, the share screen and
 * the batch-share album, then drive it. Each test finds the latest showing dialog, reads its
 * 1-based indicator text and compares it with the ViewPager2's 0-based current item. The first
 * test also swipes, downloads, shares and reaches a video page, checking the content-resolver
 * inserts and started intents that those actions leave. The helpers search the view tree
 * depth-first: first and view return the first match in pre-order, clickable returns the innermost
 * view with a listener, and tap climbs from a text to the ancestor that handles its click.
 */
package com.ms.sourcegoods.viewer

import android.Manifest
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ui.PlayerControlView
import com.ms.image.widgets.video.ExoVideoView2
import com.ms.mvvmpower.util.DataHelper
import com.ms.sourcegoods.AppTest
import com.ms.sourcegoods.R
import com.ms.sourcegoods.mvvm.ui.main.MainUI
import com.ms.sourcegoods.mvvm.ui.share.BatchShareUI
import com.ms.sourcegoods.mvvm.ui.share.ShareSelectUI
import com.ms.sourcegoods.mvvm.ui.share.ShareUI
import com.ms.sourcegoods.mvvm.ui.shop.StoreUI
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo
import cn.leancloud.json.JSON
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaScannerConnection
import java.io.File

/** The picture viewer and its action sheet, opened from the screens that open them. */
@RunWith(RobolectricTestRunner::class)
class ViewerJobsTest : AppTest() {
    companion object {
        /**
         * The picture on the viewer's second page in the store test, which the more button must
         * pass on as url; the sheet test saves the same picture.
         */
        const val PICTURE_2 = "https://xcimg.szwego.com/demo/g3001-2-37474f.jpg"
    }

    @Before
    fun grant() {
        // The user's answer to the storage permission request of a download.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @Test
    fun storeProductOpensTheViewerOverTheShopsPicturesAndVideo() {
        val store = store("A1003")
        val rows = store.findViewById<RecyclerView>(R.id.rvStore)
        // Waits until the adapter has bound row 1, then clicks the deepest view in it that has a
        // click listener.
        clickable(waitFor { rows.findViewHolderForAdapterPosition(1)?.itemView })!!.performClick()
        // The viewer is the latest dialog; isShowing leaves out a dialog that was created but is
        // not on screen.
        val root = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.window!!.decorView
        fun text(id: Int) = root.findViewById<TextView>(id).text.toString()
        // 1/4 means the product has four pages, the last being the video checked below.
        waitFor { text(R.id.indicator).takeIf { it == "1/4" } }
        // A width above zero shows that the indicator was laid out, not only given its text.
        assertTrue(root.findViewById<View>(R.id.indicator).width > 0)
        assertEquals("链条单肩包 黑色", text(R.id.exText))

        val pager = view<ViewPager2>(root)!!
        // Dragging left by 60% of the width passes the half-way point, so on release the pager
        // settles on the next page and 1/4 becomes 2/4.
        pager.beginFakeDrag()
        pager.fakeDragBy(-pager.width * 0.6f)
        pager.endFakeDrag()
        waitFor { text(R.id.indicator).takeIf { it == "2/4" } }

        // Inserts made before the click are counted so that only the download's own insert is
        // taken.
        val inserts = shadowOf(app.contentResolver).insertStatements.size
        root.findViewById<View>(R.id.llPhotoDownLoad).performClick()
        val saved = waitFor { shadowOf(app.contentResolver).insertStatements.drop(inserts).firstOrNull() }
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)

        root.findViewById<View>(R.id.llPhotoShare).performClick()
        // The productInfo extra is the product as JSON, so it carries the goods id g3001.
        val share = nextStarted()
        assertEquals(ShareUI::class.java.name, share.component?.className)
        assertTrue(share.getStringExtra("productInfo")!!.contains("g3001"))
        root.findViewById<View>(R.id.ivMore).performClick()
        val more = nextStarted()
        assertEquals(ShareSelectUI::class.java.name, more.component?.className)
        // The more sheet gets the url of the page on show, which is page 2 after the drag.
        assertEquals(PICTURE_2, more.getStringExtra("url"))

        // smoothScroll false jumps straight to the last page, so no animation has to finish before
        // 4/4 is checked.
        pager.setCurrentItem(3, false)
        waitFor { text(R.id.indicator).takeIf { it == "4/4" } }
        // ViewPager2 keeps its pages in a RecyclerView as its first child; adapter position 3 is
        // the fourth page.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(3)!!.itemView
        val player = view<ExoVideoView2>(page)!!.player()!!
        assertEquals("https://xcimg.szwego.com/demo/g3002-video-fff8e1.mp4",
            player.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertTrue(player.playWhenReady)
        val controls = page.findViewById<PlayerControlView>(R.id.playerControlView)
        // The controls get their player only after the page is bound, so it is awaited before the
        // identity check.
        waitFor { controls.player }
        assertSame(player, controls.player)
        assertTrue(controls.isShown)
    }

    @Test
    fun shareImageOpensTheViewerAtItsIndex() {
        val product = ProductInfoVo().apply {
            goodsId = "g1002"
            title = "高帮篮球鞋 黑红"
            imgsSrc = listOf("https://xcimg.szwego.com/demo/g1002-1-212121.jpg", "https://xcimg.szwego.com/demo/g1002-2-c62828.jpg")
            // Each thumbnail url is derived from an entry of imgsSrc, giving two pictures in all,
            // so opening position 1 must read 2/2.
            imgs = imgsSrc!!.map { "$it?imageView/2/w/300/h/300" }
        }
        val share = start(ShareUI::class.java, Intent(app, ShareUI::class.java).putExtra("productInfo", JSON.toJSONString(product)))
        val images = share.findViewById<RecyclerView>(R.id.rvPicture)
        clickable(waitFor { images.findViewHolderForAdapterPosition(1)?.itemView })!!.performClick()
        assertViewerAt(1, "2/2")
    }

    @Test
    fun sheetsSavePictureSavesIt() {
        val sheet = start(ShareSelectUI::class.java, Intent(app, ShareSelectUI::class.java).putExtra("url", PICTURE_2))
        // The save entry is found by its text and clicked through whichever ancestor holds the
        // listener.
        tap(sheet.window.decorView, "保存图片")
        // The saved path reported to the media scanner must name a file with content; the sheet
        // then finishes itself.
        val saved = waitFor { ShadowMediaScannerConnection.getSavedPaths().firstOrNull() }
        assertTrue(File(saved).length() > 0)
        waitFor { sheet.isFinishing.takeIf { it } }
    }

    @Test
    fun batchShareAlbumImageOpensTheViewerAtItsOwnIndex() {
        val store = store("A1003")
        // Waiting for row 1 ensures that the store list has loaded before the batch button is
        // tapped.
        waitFor { store.findViewById<RecyclerView>(R.id.rvStore).findViewHolderForAdapterPosition(1) }
        tap(store.window.decorView, "批量转发")
        // BatchShareUI is started from the intent that the store launched, so it gets the app's
        // own extras.
        val batch = start(BatchShareUI::class.java, nextStarted())
        // More than one view may carry this id; the one with three children is the album under
        // test.
        val album = waitFor { first(batch.window.decorView) { it.id == R.id.pictureRecyclerView && (it as ViewGroup).childCount == 3 } }
        clickable((album as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView)!!.performClick()
        // Position 2 opens at 3/3: the indicator counts this album's three pictures, not the
        // shop's products.
        assertViewerAt(2, "3/3")
    }

    /**
     * Position is 0-based and index is the 1-based indicator text, for example 1 and 2/2.
     */
    private fun assertViewerAt(position: Int, index: String) {
        val root = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.window!!.decorView
        waitFor { root.findViewById<TextView>(R.id.indicator).text.toString().takeIf { it == index } }
        assertEquals(position, view<ViewPager2>(root)!!.currentItem)
    }

    /** StoreUI as the app opens it: LaunchUI, then MainUI given a shop id, once its token has come. */
    private fun store(shopId: String): StoreUI {
        start(MainUI::class.java, launchToMain().putExtra("shopId", shopId))
        // The StoreUI intent is taken before the wait, and StoreUI is started only after the token
        // is stored under TokenVO.
        val intent = nextStarted()
        waitFor { DataHelper.getStringSF("TokenVO") }
        return start(StoreUI::class.java, intent)
    }

    /**
     * Reified T lets the type test run at run time; the result is the first view of type T in
     * pre-order, root included.
     */
    private inline fun <reified T : View> view(root: View): T? = first(root) { it is T } as T?

    /** Clicks the view that handles a click on the text. */
    private fun tap(root: View, text: String) {
        var view: View? = waitFor { find(root, text) }
        // Climbs from the text view to the nearest ancestor with a click listener; the !! fails
        // the test if there is none.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    /** The innermost view under root that handles clicks: the one a tap on it reaches first. */
    private fun clickable(root: View): View? =
        (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
            ?: root.takeIf { it.hasOnClickListeners() }

    /**
     * Pre-order search: root first, then each child's subtree in index order, and null when
     * nothing matches.
     */
    private fun first(root: View, test: (View) -> Boolean): View? = when {
        test(root) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { first(root.getChildAt(it), test) }
        else -> null
    }
}
