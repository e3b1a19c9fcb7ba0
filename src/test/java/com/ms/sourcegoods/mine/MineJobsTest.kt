/*
 * Drives the Mine tab of MainUI and the screens it opens, under Robolectric, with the helpers of
 * AppTest. Most tests begin with mineTab, which starts MainUI, switches to the tab and returns the
 * visible MineFragment's view. Screens opened from there are checked through the intent
 * nextStarted returns and, where their content matters, started from that intent with start.
 * Outcomes are read from toasts, dialogs and the clipboard through Robolectric shadows, and from
 * Room, LocalDataSource and HttpDataSource. Picture saves need the storage permissions granted
 * first, and a second click on one button waits out a throttle with run.
 */
package com.ms.sourcegoods.mine

import android.Manifest
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import cn.leancloud.LCUser
import cn.leancloud.json.JSON
import com.ms.image.ImageViewerDialog
import com.ms.sourcegoods.AppTest
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.autoshare.manager.FileManager
import com.ms.sourcegoods.app.data.HttpDataSource
import com.ms.sourcegoods.app.data.LocalDataSource
import com.ms.sourcegoods.app.db.RoomDBHelper
import com.ms.sourcegoods.app.util.DataUtils
import com.ms.sourcegoods.app.util.MD5Util
import com.ms.sourcegoods.mvvm.ui.dialog.PrivacyDialog
import com.ms.sourcegoods.mvvm.ui.main.MainUI
import com.ms.sourcegoods.mvvm.ui.main.MineFragment
import com.ms.sourcegoods.mvvm.ui.mine.FollowUI
import com.ms.sourcegoods.mvvm.ui.mine.LocalSaveProductUI
import com.ms.sourcegoods.mvvm.ui.setting.SettingUI
import com.ms.sourcegoods.mvvm.ui.share.ShareUI
import com.ms.sourcegoods.mvvm.ui.shop.StoreUI
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The Mine tab and the screens it opens, reached from MainUI's tab bar. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest : AppTest() {

    /**
     * Clicking llTabMine switches tabs; waiting for a MineFragment that is also visible skips any
     * instance still hidden.
     */
    private fun mineTab(): View {
        val main = start(MainUI::class.java, launchToMain())
        main.findViewById<View>(R.id.llTabMine).performClick()
        return waitFor { main.supportFragmentManager.fragments.firstOrNull { it is MineFragment && it.isVisible } }.requireView()
    }

    @Test
    fun profileCardShowsTheGuestAndItsId() {
        val mine = mineTab()
        // A user without a profile is shown under the guest name.
        assertEquals("游客身份", mine.findViewById<TextView>(R.id.tvName).text.toString())
        // The id line shows "ID:" and the first six characters of the current user's objectId.
        waitFor { find(mine, "ID:" + LCUser.getCurrentUser().objectId.substring(0, 6)) }
    }

    @Test
    fun newShopsShowAndOpenTheirStore() {
        val mine = mineTab()
        // findRecycler returns the first RecyclerView in a depth-first walk of the tab.
        val list = waitFor { findRecycler(mine) }
        // newest first, all three as received: the oldest shop is the third
        (waitFor { list.getChildAt(2)?.takeIf { list.adapter?.itemCount == 3 } } as ViewGroup).getChildAt(0).performClick()
        val store = nextStarted()
        assertEquals(StoreUI::class.java.name, store.component?.className)
        // The third row, the oldest, is the shop A1001.
        assertEquals("A1001", store.getStringExtra("shopId"))
    }

    @Test
    fun entriesOpenTheirScreens() {
        val mine = mineTab()
        val screens = listOf("收藏" to LocalSaveProductUI::class.java, "浏览记录" to LocalSaveProductUI::class.java,
            "关注店铺" to FollowUI::class.java, "设置" to SettingUI::class.java)
        // Each entry is clicked through the parent of its label; the first two both open
        // LocalSaveProductUI and differ only by localType, 1 for collected and 2 for browsed.
        screens.forEachIndexed { i, (text, cls) ->
            (find(mine, text)!!.parent as View).performClick()
            val next = nextStarted()
            assertEquals(cls.name, next.component?.className)
            if (i < 2) assertEquals(i + 1, next.getIntExtra("localType", 0))
        }
    }

    @Test
    fun settleInDialogSavesTheCodeCopiesTheNumberAndOpensWeChatAndQq() {
        val mine = mineTab()
        // Both packages get launcher activities so the dialog's buttons can resolve a launch
        // intent for each.
        listOf("com.tencent.mm", "com.tencent.mobileqq").forEach(::install)
        // Granted before the save, which writes the picture to shared storage.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        mine.findViewById<View>(R.id.flickerFl).performClick()
        val dialog = waitFor { ShadowDialog.getLatestDialog() }.window!!.decorView
        // The number arrives with the dialog's data, so it is waited for.
        val number = waitFor { find(dialog, "wx_settle_demo") }
        (number.parent as View).performClick()
        // Clicking the number copies it as the clip's first item and also opens the first
        // installed package.
        assertEquals("wx_settle_demo", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("com.tencent.mm", nextStarted().`package`)
        (find(dialog, "QQ")!!.parent as View).performClick()
        assertEquals("com.tencent.mobileqq", nextStarted().`package`)
        // The save button is found by the text of the string resource text_click_save.
        find(dialog, app.getString(R.string.text_click_save))!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "图片已保存到相册！" } }
        val url = "https://xcimg.szwego.com/lc/settle-qrcode-212121.png"
        // The file is handed to the gallery's scanner; its folder is the one DownloadUtils fixed at its first use
        val saved = ShadowMediaScannerConnection.getSavedPaths().single { it.endsWith(MD5Util.getMD5(url) + ".jpg") }
        // The file must hold the downloaded bytes, not be empty.
        assertTrue(File(saved).length() > 0)
    }

    /**
     * A product of shop A1001 with two pictures; imgsSrc is set to the same list as imgs.
     */
    private val product = ProductInfoVo().apply {
        goodsId = "g1001"; shopId = "A1001"; title = "复古跑鞋 白灰 36-44码"
        imgs = listOf("https://xcimg.szwego.com/demo/g1001-1-eeeeee.jpg", "https://xcimg.szwego.com/demo/g1001-2-9e9e9e.jpg")
        imgsSrc = imgs
    }

    /**
     * Clicks the entry, then starts LocalSaveProductUI from the intent it fired, which carries its
     * localType.
     */
    private fun savedList(mine: View, entry: String): LocalSaveProductUI {
        (find(mine, entry)!!.parent as View).performClick()
        return start(LocalSaveProductUI::class.java, nextStarted())
    }

    /** A product opened in ShareUI is browsed: the browse list shows it, the collected list stays empty. */
    @Test
    fun savedListsShowTheCurrentUsersProductsOfTheirType() {
        val mine = mineTab()
        // Opening ShareUI with the product as JSON records it as browsed for the current user.
        start(ShareUI::class.java, Intent(app, ShareUI::class.java).putExtra("productInfo", JSON.toJSONString(product)))
        // Waits until Room holds that row under type 2 for DataUtils.userObjectId.
        waitFor { background { RoomDBHelper.helper.localProductDao.getList(2, DataUtils.userObjectId) }.firstOrNull() }
        val collected = savedList(mine, "收藏").window.decorView
        // The collected list shows its empty text, and its title names the list type.
        waitFor { find(collected, "暂无商品") }
        assertNotNull(find(collected, "收藏"))
        val browsed = savedList(mine, "浏览记录").window.decorView
        waitFor { find(browsed, product.title!!) }
        assertNotNull(find(browsed, "浏览"))
    }

    @Test
    fun savedProductDownloadsSharesAndShowsItsPictures() {
        val mine = mineTab()
        // Stores the product as type 1, collected, straight through LocalDataSource.
        background { LocalDataSource.getInstance().saveLocalProduct(1, product).blockingFirst() }
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The row is the parent of the title view; its buttons are searched inside it.
        val row = waitFor { find(savedList(mine, "收藏").window.decorView, product.title!!) }.parent as View
        (find(row, "下载")!!.parent as View).performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "图片已保存到相册！" } }
        // The forward label itself takes the click, unlike the download button, clicked through
        // its parent.
        find(row, "转发")!!.performClick()
        val share = nextStarted()
        assertEquals(ShareUI::class.java.name, share.component?.className)
        // The product reaches ShareUI as JSON; parsing it back gives the same goodsId.
        assertEquals(product.goodsId, JSON.parseObject(share.getStringExtra("productInfo"), ProductInfoVo::class.java).goodsId)
        row.findViewById<View>(R.id.ivPicture).performClick()
        assertTrue(waitFor { ShadowDialog.getLatestDialog() } is ImageViewerDialog)
    }

    @Test
    fun followedShopsShowByCategoryOpenTheirStoreAndToggle() {
        val mine = mineTab()
        // a first start: the database has no categories, the home tab's come from the server
        waitFor { find(mine.rootView, "潮服") }
        (find(mine, "关注店铺")!!.parent as View).performClick()
        // The same intent starts FollowUI twice, before and after the two follows, so the second
        // screen loads the followed shops.
        val intent = nextStarted()
        val none = start(FollowUI::class.java, intent).window.decorView
        waitFor { find(none, "还没有关注的店铺") }
        // Follows go straight through HttpDataSource, keyed by the shop users' ids.
        HttpDataSource.getInstance().followUser("shop-user-shoes").await()
        HttpDataSource.getInstance().followUser("shop-user-clothes").await()
        val list = start(FollowUI::class.java, intent).window.decorView
        waitFor { find(list, "潮服小铺") }
        // Each followed shop shows under its category name.
        assertNotNull(find(list, "潮服"))
        waitFor { find(list, "鞋类") }
        val row = waitFor { find(list, "鞋王工作室") }.parent as View
        // Clicking the row opens the shop's store.
        row.performClick()
        assertEquals("A1001", nextStarted().getStringExtra("shopId"))
        val button = find(row, "已关注")!!
        button.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "取消关注成功" } }
        waitFor { button.takeIf { it.text.toString() == "关注" } } // the text binds on the next frame
        // After unfollowing the shoe shop, only A1002 is still followed on the server.
        assertEquals(listOf("A1002"), HttpDataSource.getInstance().getFollowList(true).await().map { it.shopID })
        run(1100) // the click throttle
        // A second click follows again, and the text returns to "已关注".
        button.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "关注成功" } }
        waitFor { button.takeIf { it.text.toString() == "已关注" } }
    }

    /**
     * Opens SettingUI from the Mine tab's entry, started from the intent the click fired.
     */
    private fun settingUi(): SettingUI {
        (find(mineTab(), "设置")!!.parent as View).performClick()
        return start(SettingUI::class.java, nextStarted())
    }

    /**
     * Only a showing dialog counts, so a dismissed earlier one is not picked up.
     */
    private fun latestDialog() = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.window!!.decorView

    @Test
    fun settingsCountTheCachedSharePicturesAndClearThemAfterConfirming() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Two files in the directory FileManager gives for share pictures make the count of 2
        // checked below.
        val tmp = File(FileManager.getTmpFileDir(app))
        listOf("a.jpg", "b.jpg").forEach { File(tmp, it).writeText("jpg") }
        val setting = settingUi().window.decorView
        waitFor { find(setting, "共2张图片") }
        (find(setting, "清除缓存图片")!!.parent as View).performClick()
        val confirm = latestDialog()
        waitFor { find(confirm, "删除后无法恢复当前保存的2张图片") }
        // Confirming deletes them: the count drops to 0 and the directory is left empty.
        find(confirm, "确定")!!.performClick()
        waitFor { find(setting, "共0张图片") }
        assertEquals(0, tmp.listFiles()!!.size)
    }

    @Test
    fun settingsShowThePolicyTheCloseAccountMessageTheUpToDateCheckAndANewerVersion() {
        val setting = settingUi()
        (find(setting.window.decorView, "注销账号")!!.parent as View).performClick()
        // Closing the account is not done in the app; a dialog shows the contact message.
        waitFor { find(latestDialog(), "注销账号请联系QQ客服：123456789") }
        (find(setting.window.decorView, "检查更新")!!.parent as View).performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "已升级至最新版本" } } // Me_AppToken's 1.0.2 is this version
        // Raises the androidVersion of the Me_AppToken row on the server to 1.0.3 so the next
        // check reports an update.
        LCQuery<LCObject>("Me_AppToken").firstInBackground.await().apply { put("androidVersion", "1.0.3") }.saveInBackground().await()
        run(1100) // the click throttle
        (find(setting.window.decorView, "检查更新")!!.parent as View).performClick()
        waitFor { find(latestDialog(), "发现新版本 1.0.3") }
        // The update dialog also shows the release notes.
        assertNotNull(find(latestDialog(), "修复已知问题"))
        // a version with fewer parts than the app's 1.0.2 is newer too
        LCQuery<LCObject>("Me_AppToken").firstInBackground.await().apply { put("androidVersion", "1.1") }.saveInBackground().await()
        run(1100)
        (find(setting.window.decorView, "检查更新")!!.parent as View).performClick()
        waitFor { find(latestDialog(), "发现新版本 1.1") }
        (find(setting.window.decorView, "隐私政策")!!.parent as View).performClick()
        // The policy opens as a PrivacyDialog.
        val policy = waitFor { ShadowDialog.getLatestDialog() as? PrivacyDialog }
        run(100) // its commands bind on the next frame
        // Declining the policy finishes SettingUI.
        find(policy.window!!.decorView, "不同意")!!.performClick()
        assertTrue(setting.isFinishing)
    }

    /** An outside app with a launcher activity, as the package manager lists it. */
    private fun install(pkg: String) {
        // Registers the package, an activity named after it and a MAIN/LAUNCHER filter for that
        // activity, which lets the package manager build a launch intent for the package.
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = pkg })
        val activity = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(activity)
        pm.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /**
     * Returns v when it is a RecyclerView, otherwise the first one found depth-first among its
     * children, null when none.
     */
    private fun findRecycler(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findRecycler(v.getChildAt(it)) }
        else -> null
    }
}
