/*
 * Starts LaunchUI on a signed-out app and follows its two paths. Without consent, a PrivacyDialog
 * shows two links and agree and decline buttons. With consent given, an ad cached by an earlier
 * MainUI run counts down from 3 s, can be skipped, or can be tapped to open MainUI on its shop.
 * Started activities are only seen as intents, except WebJsUI, which is built so its title and
 * loaded URL can be read.
 */
package com.ms.sourcegoods

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import cn.leancloud.LCUser
import com.ms.sourcegoods.app.db.RoomDBHelper
import com.ms.sourcegoods.app.util.DataUtils
import com.ms.sourcegoods.mvvm.ui.dialog.PrivacyDialog
import com.ms.sourcegoods.mvvm.ui.launch.LaunchUI
import com.ms.sourcegoods.mvvm.ui.main.MainUI
import com.ms.sourcegoods.mvvm.ui.web.WebJsUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The privacy consent and the splash, from LaunchUI. */
@RunWith(RobolectricTestRunner::class)
class LaunchJobsTest : AppTest() {

    @Test
    fun firstStartShowsThePrivacyDialogWhoseLinksOpenTheWebPageAndDeclineCloses() {
        val launch = start(LaunchUI::class.java)
        // On a first start the dialog shows during setup, so it is already the latest dialog.
        val dialog = ShadowDialog.getLatestDialog() as PrivacyDialog
        val text = dialog.findViewById<TextView>(R.id.tvPrivacy)
        // The text holds its links as ClickableSpans; by the titles checked below, index 0 is the
        // user agreement and index 1 the privacy policy.
        val links = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        links[0].onClick(text)
        val web = start(WebJsUI::class.java, nextStarted())
        assertEquals("用户协议", web.findViewById<TextView>(R.id.tvWebTitle).text.toString())
        assertEquals("https://www.maker.example/app/service.html",
            shadowOf(web.findViewById<WebView>(R.id.mWebView)).lastLoadedUrl)
        links[1].onClick(text)
        assertEquals("隐私协议", nextStarted().getStringExtra("title"))

        // Declining finishes LaunchUI and leaves showPrivacyDialog true, so the next start asks
        // again.
        find(dialog.window!!.decorView, "不同意")!!.performClick()
        assertTrue(launch.isFinishing)
        assertTrue(DataUtils.showPrivacyDialog)
    }

    @Test
    fun agreeingRunsInitThirdLogsInAnonymouslyAndStartsMain() {
        start(LaunchUI::class.java)
        find(ShadowDialog.getLatestDialog().window!!.decorView, "同意")!!.performClick()
        val main = nextStarted()
        assertEquals(MainUI::class.java.name, main.component?.className)
        // No ad was tapped, so MainUI gets no shopId.
        assertNull(main.getStringExtra("shopId"))
        assertFalse(DataUtils.showPrivacyDialog)
        // Agreeing also signs in: a current LeanCloud user exists and the anonymous flag is set.
        assertNotNull(LCUser.getCurrentUser())
        assertTrue(DataUtils.logInAnonymously)
    }

    @Test
    fun withConsentGivenAndNoAdItGoesStraightOnWithoutADialog() {
        launchToMain()
        // launchToMain turns the consent dialog off, and reset left no cached ad, so no dialog
        // shows at all.
        assertNull(ShadowDialog.getLatestDialog())
    }

    /** A start after one that reached MainUI, which cached the launch ad. */
    private fun startWithCachedAd(): LaunchUI {
        // Running MainUI stores the launch ad in Room; the wait reads it off the main thread until
        // a row exists.
        start(MainUI::class.java, launchToMain())
        waitFor { background { RoomDBHelper.helper.launchScreen.blockingFirst() }.firstOrNull() }
        val launch = start(LaunchUI::class.java)
        // Only a shown 跳过3s label counts, because the view can exist before it is visible.
        waitFor { find(launch.window.decorView, "跳过3s")?.takeIf { it.isShown } }
        return launch
    }

    @Test
    fun theCachedAdCountsDownThenGoesOn() {
        val launch = startWithCachedAd()
        // Waiting for 跳过1s shows that the label counts down before MainUI starts.
        waitFor { find(launch.window.decorView, "跳过1s") }
        val main = nextStarted()
        assertEquals(MainUI::class.java.name, main.component?.className)
        assertNull(main.getStringExtra("shopId"))
    }

    @Test
    fun skippingTheCountdownGoesOnOnce() {
        val launch = startWithCachedAd()
        (find(launch.window.decorView, "跳过3s")!!.parent as android.view.View).performClick()
        // The click went to the label's parent, the clickable skip control; running past the rest
        // of the countdown with no second start shows that the timer does not also go on.
        assertEquals(MainUI::class.java.name, nextStarted().component?.className)
        run(3500)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun tappingTheAdOpensMainWithItsShop() {
        val launch = startWithCachedAd()
        launch.findViewById<android.view.View>(R.id.ivLoader).performClick()
        // A1002 is the shop of the cached ad, the same value MainJobsTest reads from the stored
        // launch screen.
        assertEquals("A1002", nextStarted().getStringExtra("shopId"))
    }
}
