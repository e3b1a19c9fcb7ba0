/*
 * Exercises the Find tab of MainUI against the stub servers: the search entry points, the feed of
 * each category, paging, follow state, and each item's share, shop, collect and download actions.
 * openFind starts MainUI and switches to the tab; tab selects a category and waits until its page
 * holds the expected number of items, read straight from the page's BindingRecyclerViewAdapter.
 * Follow state is shared by all items of a shop, so the follow tests check every row after one
 * tap.
 */
package com.ms.sourcegoods.circle

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.leancloud.LCUser
import cn.leancloud.json.JSON
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.ms.sourcegoods.AppTest
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.data.HttpDataSource
import com.ms.sourcegoods.app.data.TempData
import com.ms.sourcegoods.app.db.RoomDBHelper
import com.ms.sourcegoods.app.util.DataUtils
import com.ms.sourcegoods.app.util.FileUtils
import com.ms.sourcegoods.mvvm.ui.main.MainUI
import com.ms.sourcegoods.mvvm.ui.main.circle.CircleSourceFragment
import com.ms.sourcegoods.mvvm.ui.main.circle.CircleSourceRvViewModel
import com.ms.sourcegoods.mvvm.ui.main.circle.CircleTabSourceFragment
import com.ms.sourcegoods.mvvm.ui.search.SearchUI
import com.ms.sourcegoods.mvvm.ui.share.ShareUI
import com.ms.sourcegoods.mvvm.ui.shop.StoreUI
import com.ms.sourcegoods.mvvm.view.AppRefreshView
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.StubServers
import java.io.File

/** The Find tab of MainUI (search, the feed per category, its items' actions). */
@RunWith(RobolectricTestRunner::class)
class FindJobsTest : AppTest() {

    /**
     * The follow list and the isGetFollow flag on the HttpDataSource singleton outlive a test, so
     * both are reset and each test loads the follow list afresh.
     */
    @Before
    fun followListNotReadYet() {
        TempData.followList.clear()
        HttpDataSource.getInstance().let {
            it.javaClass.getDeclaredField("isGetFollow").apply { isAccessible = true }.setBoolean(it, false)
        }
    }

    /**
     * Takes a MainUI intent so a test can set up state, such as a follow, before the activity
     * starts; the tab switch is not immediate, so it waits for the visible CircleSourceFragment.
     */
    private fun openFind(main: Intent = launchToMain()): CircleSourceFragment {
        val ui = start(MainUI::class.java, main)
        ui.findViewById<View>(R.id.llTabFind).performClick()
        return waitFor {
            ui.supportFragmentManager.fragments.filterIsInstance<CircleSourceFragment>().firstOrNull { it.isVisible }
        }
    }

    /** The tab's page once its feed holds n items. */
    private fun tab(find: CircleSourceFragment, position: Int, n: Int): CircleTabSourceFragment {
        // Tab positions start at 0 while the page's shopType argument is position + 1; matching
        // both shopType and item count skips pages of other tabs and pages still loading.
        find.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(position)!!.select()
        return waitFor {
            find.childFragmentManager.fragments.filterIsInstance<CircleTabSourceFragment>()
                .firstOrNull { it.requireArguments().getInt("shopType") == position + 1 && items(it).size == n }
        }
    }

    private fun list(page: CircleTabSourceFragment) =
        page.requireView().findViewById<RecyclerView>(R.id.rvCircleSource)

    private fun items(page: CircleTabSourceFragment): List<CircleSourceRvViewModel> {
        // Before the first load the list has no adapter, so an empty list is returned instead of
        // failing.
        val adapter = list(page).adapter as BindingRecyclerViewAdapter<*>? ?: return emptyList()
        return List(adapter.itemCount) { adapter.getAdapterItem(it) as CircleSourceRvViewModel }
    }

    private fun titles(page: CircleTabSourceFragment) = items(page).map { it.title.get() }

    /**
     * Rows exist only once they are laid out, so this waits until the view holder for the position
     * appears.
     */
    private fun row(page: CircleTabSourceFragment, position: Int): View =
        waitFor { list(page).findViewHolderForAdapterPosition(position)?.itemView }

    @Test
    fun searchBoxAndGalleryOpenSearch() {
        // The search box and 搜图 are labels, so their parents, the clickable controls, take the
        // clicks.
        val view = openFind().requireView()
        (find(view, "搜索商品、店铺")!!.parent as View).performClick()
        assertEquals(SearchUI::class.java.name, nextStarted().component?.className)
        (find(view, "搜图")!!.parent as View).performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, nextStarted().component?.className)
        val picked = LocalMedia.generateLocalMedia("/sdcard/DCIM/shoe.jpg", "image/jpeg")
        // Picking an image is simulated by calling the selector's result listener directly,
        // because the gallery activity is only seen as an intent and never runs.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        val search = nextStarted()
        assertEquals(SearchUI::class.java.name, search.component?.className)
        assertEquals("/sdcard/DCIM/shoe.jpg", search.getStringExtra("imageUrl"))
    }

    @Test
    fun eachTabShowsItsCategoryLeavingOutOneImageProducts() {
        val find = openFind()
        val tabs = find.requireView().findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("全部", "鞋类", "潮服", "包袋", "其他"),
            List(tabs.tabCount) { tabs.getTabAt(it)!!.text })
        // The 全部 tab shows six items; by the test's name, one-image products are left out of every
        // tab.
        assertEquals(listOf("复古跑鞋 白灰 36-44码", "高帮篮球鞋 黑红", "oversize 连帽卫衣 灰色", "工装夹克 军绿",
            "链条单肩包 黑色", "帆布托特包 米白"), titles(tab(find, 0, 6)))
        // Tab 1 (shopType 2) holds only the shoe items and tab 3 only the bags, so each feed is
        // filtered by its category.
        assertEquals(listOf("复古跑鞋 白灰 36-44码", "高帮篮球鞋 黑红"), titles(tab(find, 1, 2)))
        assertEquals(listOf("链条单肩包 黑色", "帆布托特包 米白"), titles(tab(find, 3, 2)))
    }

    @Test
    fun loadMoreAppendsTheNextPageAndRefreshStartsAgain() {
        // Adds 34 two-image items in category 5 to the demo data, each 1000 ms older than the one
        // before, so newest first they read 其他 1 to 其他 34.
        val data = JsonParser.parseString(File("stubs/data/demo.json").readText()).asJsonObject
        for (i in 1..34) data.getAsJsonArray("album").add(JsonObject().apply {
            addProperty("goods_id", "p$i"); addProperty("shop_id", "A1003"); addProperty("category", "5")
            addProperty("title", "其他 $i"); addProperty("time_stamp", 1717000000000 - i * 1000)
            add("imgs", JsonArray().apply { for (n in 1..2) add("https://xcimg.szwego.com/demo/p$i-$n.jpg") })
        })
        val file = File.createTempFile("paging", ".json").apply { writeText(data.toString()) }
        // Restarts the stub servers on the extended file; the finally block restores the demo data
        // for later tests.
        StubServers.start(file.path)
        try {
            val find = openFind()
            // Tab 4 (shopType 5) first shows 32 items; the second page adds the remaining 2 to
            // make 34.
            val page = tab(find, 4, 32)
            val layout = page.requireView().findViewById<AppRefreshView>(R.id.refreshLayout)
            // autoLoadMore returns false while the layout cannot start a load yet, so it is
            // retried until a load begins.
            waitFor { layout.autoLoadMore().takeIf { it } }
            waitFor { page.takeIf { items(it).size == 34 } }
            assertEquals(List(34) { "其他 ${it + 1}" }, titles(page))
            // A third load finds nothing more; after 1.5 s the list still holds 34, so an empty
            // page appends nothing.
            waitFor { layout.autoLoadMore().takeIf { it } }
            run(1500)
            assertEquals(34, items(page).size)
            // A refresh starts again from the first page, so the list drops back to its first 32
            // items.
            waitFor { layout.autoRefresh().takeIf { it } }
            waitFor { page.takeIf { items(it).size == 32 } }
            assertEquals(List(32) { "其他 ${it + 1}" }, titles(page))
        } finally {
            StubServers.start("stubs/data/demo.json")
        }
    }

    @Test
    fun followStateComesFromTheFollowListAndTheButtonUnfollowsAndFollowsAgain() {
        val main = launchToMain()
        var followed = false
        // Follows the shoe shop's user before MainUI starts, so the feed's first load has to read
        // the follow from the follow list.
        LCUser.getCurrentUser().followInBackground("shop-user-shoes").subscribe { followed = true }
        waitFor { followed.takeIf { it } }
        val page = tab(openFind(main), 0, 6)
        // Items 0 and 1 belong to the followed shop and show as followed; the other four do not.
        assertEquals(listOf(true, true, false, false, false, false), items(page).map { it.isFollow.get() })
        val button = find(row(page, 0), "已关注")!!
        // A followed button is selected and reads 已关注; an unfollowed one reads + 关注.
        assertTrue(button.isSelected)
        assertEquals("+ 关注", items(page)[2].followText.get())

        button.performClick()
        waitFor { button.takeIf { it.text == "+ 关注" } }
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast())
        // The server is checked as well: after the unfollow the current user follows nobody.
        assertEquals(0, LCUser.getCurrentUser().followeeQuery().findInBackground().await().size)
        run(1000) // a second tap within a second is dropped
        button.performClick()
        waitFor { button.takeIf { it.text == "已关注" } }
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aShopNotFollowedYetIsFollowedOnEachOfItsItemsARefreshKeepsItAndAnUnfollowClearsThemAll() {
        // Following from row 0 also marks row 1, the same shop's other item, as followed.
        val page = tab(openFind(), 0, 6)
        find(row(page, 0), "+ 关注")!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "关注成功" } }
        assertEquals(listOf(true, true, false, false, false, false), items(page).map { it.isFollow.get() })
        // The old view model of row 1 is kept, so the wait below can tell when a refresh has
        // replaced the items.
        val before = items(page)[1]
        waitFor { page.requireView().findViewById<AppRefreshView>(R.id.refreshLayout).autoRefresh().takeIf { it } }
        waitFor { page.takeIf { items(it).size == 6 && items(it)[1] !== before } }
        // The new items still show the follow, so it was recorded and not only set on the old view
        // models.
        assertEquals(listOf(true, true, false, false, false, false), items(page).map { it.isFollow.get() })
        run(1000) // a second tap within a second is dropped
        find(row(page, 0), "已关注")!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "取消关注成功" } }
        // Unfollowing clears the state on every item, and the server's followee list is empty
        // again.
        assertEquals(List(6) { "+ 关注" }, items(page).map { it.followText.get() })
        assertEquals(0, LCUser.getCurrentUser().followeeQuery().findInBackground().await().size)
    }

    @Test
    fun itemSharesOpensTheShopCollectsAndDownloads() {
        // Storage permissions are granted first, so the download can write its files.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
        val page = tab(openFind(), 0, 6)
        val item = row(page, 0)
        find(item, "转发")!!.performClick()
        val share = nextStarted()
        assertEquals(ShareUI::class.java.name, share.component?.className)
        // ShareUI receives the product as JSON in the productInfo extra; g1001 is the goods id of
        // row 0.
        assertEquals("g1001", JSON.parseObject(share.getStringExtra("productInfo"), ProductInfoVo::class.java).goodsId)
        // Tapping the item's cvHead opens the store of the item's shop.
        item.findViewById<View>(R.id.cvHead).performClick()
        val store = nextStarted()
        assertEquals(StoreUI::class.java.name, store.component?.className)
        assertEquals("A1001", store.getStringExtra("shopId"))

        find(item, "收藏")!!.performClick()
        // An earlier test's row for g1001 is replaced by the current user's
        val saved = waitFor {
            background { RoomDBHelper.helper.localProductDao.getOne("g1001", 1) }?.takeIf { it.userObjectId == DataUtils.userObjectId }
        }
        assertEquals("收藏成功！", waitFor { ShadowToast.getTextOfLatestToast() })
        // The saved row is deleted, so later tests start without it.
        background { RoomDBHelper.helper.localProductDao.deleteOne(saved) }

        // The cache temp folder is emptied first, so the count after the download covers only this
        // item's files.
        val temp = File(FileUtils.getCacheTempPath()!!).apply { listFiles()!!.forEach { it.delete() } }
        find(item, "下载")!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast().takeIf { it == "图片已保存到相册！" } }
        val dialog = ShadowDialog.getLatestDialog()
        // The loading dialog's last progress text shows 100%.
        assertEquals("下载中100%...", dialog.findViewById<TextView>(com.ms.mvvmpower.R.id.tipTextView).text)
        // The download leaves three files in the temp folder and makes three content-resolver
        // inserts, one insert per file.
        assertEquals(3, temp.listFiles()!!.size)
        assertEquals(3, shadowOf(app.contentResolver).insertStatements.size)
    }

    @Test
    fun withoutAUserTheFeedStillShows() {
        // With loginByWechat set, no anonymous sign-in happens, so the feed loads without a user
        // and no item is followed.
        DataUtils.loginByWechat = true
        val page = tab(openFind(), 0, 6)
        assertNull(LCUser.getCurrentUser())
        assertEquals(false, items(page)[0].isFollow.get())
    }
}
