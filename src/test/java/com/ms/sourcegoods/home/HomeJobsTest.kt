/*
 * Drives the home tab of MainUI under Robolectric through the helpers inherited from AppTest, such
 * as start, launchToMain, waitFor, find and nextStarted. Views fill in asynchronously, so reads go
 * through waitFor with a lambda that yields null until the expected state appears. Started screens
 * are checked through the intent nextStarted hands over. addShop writes extra shop rows to
 * LeanCloud, and the category test swaps the server data with StubServers.start, putting the demo
 * file back in a finally block.
 */
package com.ms.sourcegoods.home

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.leancloud.LCObject
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.ms.mvvmpower.base.banner.CustomBanner
import com.ms.mvvmpower.util.DataHelper
import com.ms.sourcegoods.AppTest
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.data.HttpDataSource
import com.ms.sourcegoods.app.db.RoomDBHelper
import com.ms.sourcegoods.app.db.entity.ShopCategoryEntity
import com.ms.sourcegoods.mvvm.ui.main.MainUI
import com.ms.sourcegoods.mvvm.ui.main.SourceFragment
import com.ms.sourcegoods.mvvm.ui.main.home.TabFragment
import com.ms.sourcegoods.mvvm.ui.main.home.TabRecommendFragment
import com.ms.sourcegoods.mvvm.ui.search.SearchUI
import com.ms.sourcegoods.mvvm.ui.shop.StoreUI
import com.ms.sourcegoods.mvvm.view.AppRefreshView
import com.ms.sourcegoods.mvvm.vo.HomeBannerVo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServers
import java.io.File

/** The home tab (SourceFragment and its category pages), reached from LaunchUI and MainUI. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : AppTest() {

    /**
     * Starts a fresh MainUI with the intent launchToMain returns, so every call builds a new
     * activity.
     */
    private fun home(): MainUI = start(MainUI::class.java, launchToMain())

    /**
     * single() throws when MainUI holds no SourceFragment or more than one.
     */
    private fun source(main: MainUI) = main.supportFragmentManager.fragments.filterIsInstance<SourceFragment>().single()

    /**
     * Lists the tab texts in tab order; the index stays below tabCount, so getTabAt gives a tab
     * for each.
     */
    private fun titles(main: MainUI): List<String> =
        main.findViewById<TabLayout>(R.id.tabs).let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } }

    /** The view of the page the pager shows at position now (an earlier set of pages may linger). */
    private fun page(main: MainUI, position: Int): View? = main.findViewById<ViewPager2>(R.id.sourceViewPager).let {
        ((it.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView as? ViewGroup)?.getChildAt(0)
    }

    /**
     * Takes the next started intent, checks that it targets cls by class name and returns it so
     * callers can read its extras.
     */
    private fun opened(cls: Class<*>) = nextStarted().also { assertEquals(cls.name, it.component?.className) }

    /**
     * Depth-first, pre-order search: v itself is tested before its children, and the first match
     * in child-index order wins, null when the subtree has none.
     */
    private fun <T : View> first(v: View, cls: Class<T>): T? = when {
        cls.isInstance(v) -> cls.cast(v)
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { first(v.getChildAt(it), cls) }
        else -> null
    }

    /** A shop row the demo data lacks, saved to the LeanCloud stand-in (reseeding drops it). */
    private fun addShop(shopId: String, vipLevel: Int, user: String, photos: List<String>) {
        // One row of Z_Duwu_ShopList whose shopList is a pointer to the _User with the given
        // objectId, made without fetching that user.
        val row = LCObject("Z_Duwu_ShopList").apply {
            put("shopID", shopId); put("vipLevel", vipLevel); put("PhotosArray", photos)
            put("shopList", LCObject.createWithoutData("_User", user))
        }
        // subscribe() starts the save and returns at once, so the next line polls the objectId to
        // know the row is stored.
        row.saveInBackground().subscribe()
        waitFor { row.objectId.ifEmpty { null } } // "" until the server has it
    }

    /**
     * Runs MainUI twice: against data without categories, where Room's two seeded categories stay
     * as the tabs, then against the full data, where four server categories replace them in the
     * tabs and in Room.
     */
    @Test
    fun categoryTabsComeFromRoomThenFromLeanCloud() {
        // LeanCloud without categories: the tabs stay as Room has them
        val demo = JsonParser.parseString(File("stubs/data/demo.json").readText()).asJsonObject
        // Only the parsed copy loses the Z_Duwu_Category key; demo.json is left as it is and the
        // result is written under target.
        val noCategories = File("target/no-categories.json").apply { writeText(demo.apply { remove("Z_Duwu_Category") }.toString()) }
        StubServers.start(noCategories.path)
        // The finally block puts the demo data back even when an assertion inside fails.
        val intent = try {
            run(500) // requests of earlier tests' screens land first
            // Seeds Room with ids 0 and 7 before MainUI starts, so the first screen has cached
            // categories to show.
            background {
                RoomDBHelper.helper.insertCategory(listOf(0 to "推荐", 7 to "旧分类").map { (id, name) ->
                    ShopCategoryEntity().apply { typeId = id; typeName = name }
                })
            }
            launchToMain().also {
                val cached = start(MainUI::class.java, it)
                // Gives the empty category answer time to arrive; the tabs must still be Room's
                // two.
                run(1000)
                assertEquals(listOf("推荐", "旧分类"), titles(cached))
            }
        } finally {
            StubServers.start("stubs/data/demo.json")
        }
        val main = start(MainUI::class.java, intent)
        // Exactly four tabs: "旧分类" is gone and "推荐" stays first.
        assertEquals(listOf("推荐", "鞋类", "潮服", "包袋"), waitFor { titles(main).takeIf { it.size == 4 } })
        // Position 0 belongs to a TabRecommendFragment, positions 1 to 3 to TabFragment.
        assertTrue(FragmentManager.findFragment<Fragment>(waitFor { page(main, 0) }) is TabRecommendFragment)
        assertTrue((1..3).all { FragmentManager.findFragment<Fragment>(waitFor { page(main, it) }) is TabFragment })
        // Room's category list ends up with the same four names in the same order.
        assertEquals(listOf("推荐", "鞋类", "潮服", "包袋"),
            waitFor { background { RoomDBHelper.helper.category.blockingFirst() }.map { it.typeName }.takeIf { it.size == 4 } })
    }

    @Test
    fun searchBoxShowsASuggestWordAndOpensSearch() {
        val root = source(home()).requireView()
        // The shown word may be any of the three, so each is tried until one is found.
        val word = waitFor { listOf("跑鞋", "卫衣", "单肩包").firstNotNullOfOrNull { find(root, it) } }
        (word.parent as View).performClick()
        // A plain search open carries no extras, unlike the gallery pick below, which sets
        // imageUrl.
        assertNull(opened(SearchUI::class.java).extras)
    }

    @Test
    fun galleryPickOpensSearchWithTheImage() {
        val root = source(home()).requireView()
        (find(root, "搜图")!!.parent as View).performClick()
        opened(PictureSelectorSupporterActivity::class.java)
        // the picker's own screen needs a device's gallery: the pick comes back as it would hand it
        val picked = LocalMedia.generateLocalMedia("/sdcard/DCIM/shoe.jpg", "image/jpeg")
        // Hands one picked image to the result listener registered in SelectorProviders, as the
        // picker would on return.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        assertEquals("/sdcard/DCIM/shoe.jpg", opened(SearchUI::class.java).getStringExtra("imageUrl"))
    }

    @Test
    fun aCategoryPageListsItsShopsAndRefreshes() {
        val main = home()
        waitFor { titles(main).takeIf { it.size == 4 } }
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        // the loading cover goes when the first load is in
        val shoes = waitFor { page(main, 1)?.takeIf { it.findViewById<View>(R.id.flContent).visibility == View.GONE && find(it, "鞋王工作室") != null } }
        assertNull(find(shoes, "潮服小铺"))
        // A second A1001 row with level 3 and one photo, which the refresh should add to this
        // page.
        addShop("A1001", 3, "shop-user-shoes", listOf("https://xcimg.szwego.com/demo/cover-A1001-4-8e24aa.jpg"))
        shoes.findViewById<AppRefreshView>(R.id.refreshLayout).autoRefresh()
        waitFor { shoes.findViewById<RecyclerView>(R.id.rvSource).adapter!!.itemCount.takeIf { it == 2 } }
        // The refresh leaves four user rows in Room's userInfos.
        assertEquals(4, background { RoomDBHelper.helper.userInfos.blockingFirst() }.size)
    }

    @Test
    fun bannerLeavesOutHiddenRowsAndOpensItsShop() {
        val root = source(home()).requireView()
        val banner = waitFor { first(root, CustomBanner::class.java)?.takeIf { it.adapter.realCount > 0 } }
        // Only A1001 is expected among the banner's real items; the other rows are left out.
        assertEquals(listOf("A1001"), (0 until banner.adapter.realCount).map { (banner.adapter.getData(it) as HomeBannerVo).shopID })
        run(300)
        // Clicks the first child of the banner's inner RecyclerView.
        first(banner, RecyclerView::class.java)!!.getChildAt(0).performClick()
        assertEquals("A1001", opened(StoreUI::class.java).getStringExtra("shopId"))
    }

    @Test
    fun tappingAShopOpensItsStore() {
        val root = source(home()).requireView()
        var card: View = waitFor { find(root, "鞋王工作室") }
        // The click listener sits on an ancestor of the shop name, so the loop climbs until a view
        // has one.
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        assertEquals("A1001", opened(StoreUI::class.java).getStringExtra("shopId"))
    }

    @Test
    fun shopListsKeepTheirCategoryDropEmptyPhotosAndRandomOrderKeepsVipLevels() {
        // Starts the app up to MainUI and discards the intent; only HttpDataSource is used
        // afterwards.
        launchToMain()
        // An A1001 row with no photos and level 0; neither 0 nor the 9 below appears in the
        // expected lists.
        addShop("A1001", 0, "shop-user-shoes", emptyList())
        addShop("A1003", 9, "shop-user-bags", listOf("https://xcimg.szwego.com/demo/cover-A1003-4-00acc1.jpg"))
        fun users(shopType: Int) = HttpDataSource.getInstance().getUserList(true, shopType, 0).await()
        assertEquals(listOf("A1001"), users(2).map { it.shopID })
        // Default order gives levels 1, 3, 2, 1, 3.
        assertEquals(listOf("1", "3", "2", "1", "3"), users(0).map { it.vipLevel })
        // With randomOrder 1 in the stored TokenVO the same five levels come back highest first:
        // 1, 3, 2, 1, 3 becomes 3, 3, 2, 1, 1.
        DataHelper.setStringSF("TokenVO", """{"randomOrder":1}""")
        assertEquals(listOf("3", "3", "2", "1", "1"), users(0).map { it.vipLevel })
    }
}
