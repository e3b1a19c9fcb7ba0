/*
 * Checks ShareSettingUI's two post-mode switches and its confirm button. The automatic switch is
 * found by id, and the other is the first other SwitchButton in the layout; turning one on turns
 * the other off. Confirm finishes the screen with result code 102 when the app's accessibility
 * service is enabled. Otherwise it shows a dialog whose button opens the system accessibility
 * settings.
 */
package com.ms.sourcegoods.share

import android.provider.Settings
import android.widget.CompoundButton
import com.kyleduo.switchbutton.SwitchButton
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.constant.Constant
import com.ms.sourcegoods.app.util.DataUtils
import com.ms.sourcegoods.mvvm.ui.share.ShareSettingUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ShareSettingUITest : ShareTest() {
    private fun open() = start(ShareSettingUI::class.java)

    /**
     * Returns the pair (automatic, other) of checked states. The second switch is whichever
     * SwitchButton a depth-first walk meets first apart from sbAuto.
     */
    private fun ShareSettingUI.modes() = listOf(findViewById<SwitchButton>(R.id.sbAuto).isChecked,
        (find(window.decorView) { it is SwitchButton && it.id != R.id.sbAuto } as SwitchButton).isChecked)

    @Test
    fun automaticOrManualPostIsRememberedAndTipsCanBeTurnedOff() {
        val ui = open()
        assertEquals(listOf(false, true), ui.modes())
        ui.findViewById<SwitchButton>(R.id.sbAuto).performClick()
        (find(ui.window.decorView) { it is CompoundButton && it.text == "今日不再提示" } as CompoundButton).performClick()
        run(20)
        assertEquals(listOf(true, false), ui.modes())
        assertTrue(DataUtils.isAutoShare && Constant.isOpenNoMoreTips)
        // A freshly opened screen reads the stored choice, so the mode survives reopening.
        assertEquals(listOf(true, false), open().modes())
    }

    @Test
    fun confirmReturns102WithTheServiceOnAndElseAsksToOpenTheAccessibilitySettings() {
        autoShareService(false)
        val off = open()
        click(off.window.decorView, "确定")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "去开启")
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(off).nextStartedActivity.action)
        // The screen stays open while the user is sent to the system settings.
        assertFalse(off.isFinishing)

        autoShareService(true)
        val on = open()
        click(on.window.decorView, "确定")
        assertEquals(listOf(102, true), listOf(shadowOf(on).resultCode, on.isFinishing))
    }
}
