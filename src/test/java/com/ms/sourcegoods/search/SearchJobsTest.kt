/*
 * Drives SearchUI under Robolectric through the helpers of AppTest. Each test opens it with open,
 * which runs launchToMain first and then starts SearchUI, with an imageUrl extra when one is
 * given. SearchUI shows either SearchRecommendFragment or SearchResultFragment; shown reports
 * which one is visible, and results reads the titles straight from the result list's adapter.
 * Keyword searches go through the search field's editor action, picture searches through the extra
 * or the picker's result listener, and further screens are checked by the intents next returns.
 */
package com.ms.sourcegoods.search

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.ms.sourcegoods.AppTest
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.data.LocalDataSource
import com.ms.sourcegoods.databinding.FragmentSearchResultBinding
import com.ms.sourcegoods.mvvm.ui.search.SearchRecommendFragment
import com.ms.sourcegoods.mvvm.ui.search.SearchResultFragment
import com.ms.sourcegoods.mvvm.ui.search.SearchResultItem
import com.ms.sourcegoods.mvvm.ui.search.SearchUI
import com.ms.sourcegoods.mvvm.ui.share.ShareUI
import com.ms.sourcegoods.mvvm.ui.shop.StoreUI
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** SearchUI opened as the home tab opens it, against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest : AppTest() {
    /**
     * The titles a search for "鞋" is expected to list, in this order.
     */
    private val shoes = listOf("复古跑鞋 白灰 36-44码", "高帮篮球鞋 黑红", "帆布鞋 单图款")

    @Test
    fun suggestionsShowHotKeywordsAndHotShopsAndATagRunsItsSearch() {
        val ui = open()
        // Waits until the suggestions page is the one visible fragment.
        val page = waitFor { shown(ui) as? SearchRecommendFragment }.requireView()
        waitFor { find(page, "包包仓库") }
        // texts yields the shown, non-blank texts in view order, so this checks both the content
        // and the order of headings, tags, ranks and shop rows.
        assertEquals(listOf("最近热搜", "跑鞋", "卫衣", "夹克", "托特包", "热门店铺",
            "1", "鞋王工作室", "专注潮流运动鞋，每日上新", "2", "包包仓库", "轻奢包袋一件代发"), texts(page))
        (find(page, "鞋王工作室")!!.parent.parent.parent as View).performClick()
        assertEquals("A1001", next(StoreUI::class.java).getStringExtra("shopId"))
        (find(page, "夹克")!!.parent as View).performClick()
        // A tag click runs its search: the results hold the one jacket and the field holds the
        // tag.
        assertEquals(listOf("工装夹克 军绿"), waitFor { results(ui).ifEmpty { null } })
        assertEquals("夹克", ui.findViewById<EditText>(R.id.etSearch).text.toString())
    }

    @Test
    fun historyKeepsEachKeywordOnceMostRecentFirstAndShowsAsTags() {
        var ui = open()
        // Searching "鞋", "包", "鞋" must leave "鞋", "包": a repeated keyword moves to the front
        // instead of being stored twice.
        for (keyword in listOf("鞋", "包", "鞋")) {
            search(ui, keyword)
            // Each keyword must head the history before the next search starts, so the three
            // writes keep their order.
            waitFor { LocalDataSource.getInstance().getHistoryKey2().takeIf { it.firstOrNull() == keyword } }
        }
        assertEquals(listOf("鞋", "包"), LocalDataSource.getInstance().getHistoryKey2())
        // A fresh SearchUI, so the suggestions page reads the stored history.
        ui = open()
        val page = waitFor { shown(ui) as? SearchRecommendFragment }.requireView()
        waitFor { find(page, "最近热搜") }
        // The history heading and its two tags come before the hot keywords.
        assertEquals(listOf("历史", "鞋", "包", "最近热搜"), texts(page).take(4))
    }

    @Test
    fun keywordSearchShowsResultsLoadsMoreAndShowsTheEmptyView() {
        val ui = open()
        search(ui, "鞋")
        assertEquals(shoes, waitFor { results(ui).ifEmpty { null } })
        // The binding of the result fragment's root gives access to its refresh layout and view
        // model.
        val binding = DataBindingUtil.getBinding<FragmentSearchResultBinding>(shown(ui)!!.requireView())!!
        binding.refreshLayout.autoLoadMore()
        waitFor { binding.viewModel!!.page.takeIf { it == 2 } }
        run(1000)
        // After the second page loads, the list still holds the same three titles, none added
        // twice.
        assertEquals(shoes, results(ui))
        search(ui, "无此商品")
        // A keyword with no match shows text_no_product inside flContent and empties the list.
        waitFor { find(binding.flContent, ui.getString(R.string.text_no_product))?.takeIf { it.isShown } }
        assertEquals(emptyList<String>(), results(ui))
    }

    @Test
    fun anImageFromTheExtraOrTheGalleryIsUploadedAndItsMatchesShown() {
        // A picture passed as imageUrl is searched as soon as SearchUI opens.
        val ui = open(picture(0x212121))
        assertEquals(listOf("高帮篮球鞋 黑红"), waitFor { results(ui).ifEmpty { null } })
        (find(ui.window.decorView, "搜图")!!.parent as View).performClick()
        next(PictureSelectorSupporterActivity::class.java)
        val picked = LocalMedia().apply { path = picture(0x558b2f) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        // A picture returned through the picker's listener replaces the earlier results.
        assertEquals(listOf("工装夹克 军绿"), waitFor { results(ui).takeIf { it.firstOrNull() == "工装夹克 军绿" } })
    }

    @Test
    fun aResultSharesToShareUIAndOpensThePictureViewer() {
        val ui = open()
        search(ui, "夹克")
        waitFor { results(ui).ifEmpty { null } }
        // The row is the parent of llShare, and flPic inside it holds the picture.
        val row = waitFor { find(shown(ui)!!.requireView()) { it.id == R.id.llShare } }.parent as View
        row.findViewById<View>(R.id.llShare).performClick()
        // ShareUI receives the product as JSON containing its title.
        assertTrue(next(ShareUI::class.java).getStringExtra("productInfo")!!.contains("工装夹克 军绿"))
        row.findViewById<CardView>(R.id.flPic).getChildAt(0).performClick()
        val viewer = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // Compared by simple name, so the dialog class is not imported here.
        assertEquals("ImageViewerDialog", viewer.javaClass.simpleName)
    }

    @Test
    fun cancelAndBackReturnFromResultsToSuggestionsAndCancelThenCloses() {
        val ui = open()
        // Looked up once and clicked twice below.
        val cancel = find(ui.window.decorView, ui.getString(R.string.text_cancel))!!
        search(ui, "鞋")
        waitFor { shown(ui) as? SearchResultFragment }
        // With results shown, cancel returns to the suggestions instead of closing.
        cancel.performClick()
        waitFor { shown(ui) as? SearchRecommendFragment }
        search(ui, "包")
        waitFor { shown(ui) as? SearchResultFragment }
        // Back does the same and leaves the activity running.
        ui.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_BACK))
        waitFor { shown(ui) as? SearchRecommendFragment }
        assertFalse(ui.isFinishing)
        run(1000) // the button takes one click a second
        cancel.performClick()
        // With suggestions shown, cancel finishes SearchUI.
        assertTrue(ui.isFinishing)
    }

    /** LaunchUI first (it starts LeanCloud), then SearchUI as the home tab starts it. */
    private fun open(imageUrl: String? = null): SearchUI {
        launchToMain()
        // The imageUrl extra is set only when one is given.
        return start(SearchUI::class.java, Intent(app, SearchUI::class.java).apply { imageUrl?.let { putExtra("imageUrl", it) } })
    }

    private fun search(ui: SearchUI, keyword: String) {
        val field = ui.findViewById<EditText>(R.id.etSearch)
        field.setText(keyword)
        // The search runs on the editor's IME_ACTION_SEARCH action, as it would from the keyboard.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** A one-colour JPG such as the gallery hands over. */
    private fun picture(rgb: Int): String {
        // The colour value is part of the file name, so different colours get different files.
        val file = File(app.cacheDir, "pick-$rgb.jpg")
        // ORs in a full alpha byte so the 32 by 32 bitmap is opaque before it is compressed to
        // JPEG at quality 95.
        val bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(rgb or (0xff shl 24)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file.path
    }

    private fun next(cls: Class<*>): Intent =
        nextStarted().also { assertEquals(cls.name, it.component?.className) }

    /**
     * Null when no fragment is visible, or more than one.
     */
    private fun shown(ui: SearchUI): Fragment? = ui.supportFragmentManager.fragments.singleOrNull { it.isVisible }

    /** The titles of the rows in the result list. */
    private fun results(ui: SearchUI): List<String?> {
        // An empty list when there is no result fragment, no view, no RecyclerView or no adapter
        // yet.
        val page = ui.supportFragmentManager.fragments.firstOrNull { it is SearchResultFragment }?.view
        val adapter = (page?.let { find(it) { v -> v is RecyclerView } } as RecyclerView?)?.adapter as BindingRecyclerViewAdapter<*>?
            ?: return emptyList()
        // Each adapter item is a SearchResultItem whose title comes from its observable field.
        return (0 until adapter.itemCount).map { (adapter.getAdapterItem(it) as SearchResultItem).title.get() }
    }

    /**
     * Depth-first, pre-order: v is tested first, then its children in index order.
     */
    private fun find(v: View, test: (View) -> Boolean): View? = if (test(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    private fun texts(v: View): List<String> = when {
        // A hidden view is skipped with everything below it, and blank texts are dropped.
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
