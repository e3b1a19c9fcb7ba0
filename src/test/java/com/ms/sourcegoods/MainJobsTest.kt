/*
 * Opens MainUI from a launch with consent given and checks what its start-up requests leave
 * behind: the token and flags in shared preferences, the launch ad in Room, and the circle type
 * map. It then checks tab switching, the hand-off of a shopId to StoreUI, and the back key, which
 * sends the app home instead of finishing.
 */
package com.ms.sourcegoods

import android.content.Intent
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import cn.leancloud.LCUser
import com.ms.mvvmpower.util.DataHelper
import com.ms.sourcegoods.app.data.TempData
import com.ms.sourcegoods.app.db.RoomDBHelper
import com.ms.sourcegoods.mvvm.ui.main.MainUI
import com.ms.sourcegoods.mvvm.ui.main.MineFragment
import com.ms.sourcegoods.mvvm.ui.main.SourceFragment
import com.ms.sourcegoods.mvvm.ui.main.circle.CircleSourceFragment
import com.ms.sourcegoods.mvvm.ui.shop.StoreUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MainUI's start-up requests and its tabs, reached from LaunchUI. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest : AppTest() {

    @Test
    fun startUpRequestsStoreTheirResults() {
        start(MainUI::class.java, launchToMain())
        // Each value is awaited because the requests finish in the background; TokenVO holds JSON
        // whose token comes from the stub data.
        val token = waitFor { DataHelper.getStringSF("TokenVO") }
        assertTrue(token.contains("\"token\":\"demo-album-token\""))
        assertEquals("1", DataHelper.getStringSF("showAgree"))
        assertEquals("1", waitFor { DataHelper.getStringSF("sw") })
        val ad = waitFor { background { RoomDBHelper.helper.launchScreen.blockingFirst() }.firstOrNull() }
        assertEquals("A1002", ad.shopID)
        // Only the start of the URL is fixed, so anything appended after it does not fail the
        // check.
        assertTrue(ad.url!!.startsWith("https://xcimg.szwego.com/lc/launch-1-7e57c2.png"))
        // circleTypeMap maps type 2 to its id and name joined by a comma.
        assertEquals("2,鞋类", waitFor { TempData.circleTypeMap[2] })
        assertNotNull(LCUser.getCurrentUser())
    }

    @Test
    fun tabsSwitchFragmentsBackGoesHomeAndAShopIdOpensTheStore() {
        // A shopId on MainUI's intent makes it start StoreUI with that id straight away.
        val main = start(MainUI::class.java, launchToMain().putExtra("shopId", "A1001"))
        val store = nextStarted()
        assertEquals(StoreUI::class.java.name, store.component?.className)
        assertEquals("A1001", store.getStringExtra("shopId"))

        // The single visible fragment is the current tab; singleOrNull gives null while none or
        // two are visible, so the waits below retry during a switch.
        fun shown(): Fragment? = main.supportFragmentManager.fragments.singleOrNull { it.isVisible }
        assertTrue(shown() is SourceFragment)
        main.findViewById<android.view.View>(R.id.llTabFind).performClick()
        assertTrue(waitFor { shown() as? CircleSourceFragment } is CircleSourceFragment)
        main.findViewById<android.view.View>(R.id.llTabMine).performClick()
        waitFor { shown() as? MineFragment }
        main.findViewById<android.view.View>(R.id.llTabHome).performClick()
        waitFor { shown() as? SourceFragment }

        // Back on MainUI starts the home screen and keeps the activity alive rather than finishing
        // it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(nextStarted().hasCategory(Intent.CATEGORY_HOME))
        assertFalse(main.isFinishing)
    }
}
