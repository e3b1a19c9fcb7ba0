package com.ms.sourcegoods.share

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.core.content.FileProvider
import com.ms.sourcegoods.AppTest
import com.ms.sourcegoods.app.App
import com.ms.sourcegoods.app.autoshare.manager.FileManager
import com.ms.sourcegoods.app.autoshare.service.AutoShareService
import com.ms.sourcegoods.mvvm.ui.share.BatchShareModel
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowPackageManager
import java.io.File

/** Base of the share tests: the app set up as after the launch, WeChat and the accessibility service as the phone has them. */
abstract class ShareTest : AppTest() {

    /** Runs the main looper until [done] holds (at least a moment, so that the app reacts to a tap). */
    fun until(done: () -> Boolean) {
        run(20)
        waitFor { done().takeIf { it } }
    }

    /** A shop's products as StoreUI lists them, after the launch set LeanCloud up. */
    fun shopProducts(shopId: String): List<ProductInfoVo> {
        App.initThird()
        return BatchShareModel().getProductList(shopId, "all", 0, "").await()
    }

    /**
     * WeChat on the phone (an installed package, so the app finds its version code); the user grants storage.
     * FileProvider keeps the folders it maps from the first test of the run: each test has its own.
     */
    fun installWechat() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Shadow.extract<ShadowPackageManager>(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; longVersionCode = 2040 })
    }

    /** The user turned the app's accessibility service on (or off) in the system settings. */
    fun autoShareService(on: Boolean) {
        val info = AccessibilityServiceInfo().apply { setComponentName(ComponentName(app, AutoShareService::class.java)) }
        shadowOf(app.getSystemService(AccessibilityManager::class.java)).setEnabledAccessibilityServiceList(if (on) listOf(info) else emptyList())
    }

    /** The next intent the app hands WeChat. */
    fun wechat() = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.packageName == "com.tencent.mm" } }

    /**
     * Waits for the intent a share hands WeChat, and checks the colours (rrggbb, as the image host names
     * them) of the pictures the share put in the album, newest first, the order WeChat's album lists them
     * in; the newest goes with the intent.
     */
    fun assertShare(seen: MutableSet<String>, colours: List<String>): Intent {
        val intent = wechat()
        val files = File(FileManager.getTmpFileDir(app)).listFiles()!!.filter { seen.add(it.name) }.sortedByDescending { it.lastModified() }
        assertEquals(files.first().name, intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.lastPathSegment)
        val pixels = files.map { f -> f.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.getPixel(1, 1) }
        assertEquals(colours.size, pixels.size)
        // a JPEG keeps a plain colour to within a step or two
        colours.zip(pixels).forEach { (c, p) -> (0..16 step 8).forEach { assertEquals(c, (c.toInt(16) shr it and 255).toDouble(), (p shr it and 255).toDouble(), 3.0) } }
        return intent
    }

    fun find(v: View, test: (View) -> Boolean): View? {
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), test)?.let { return it }
        return null
    }

    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the text, on its nearest clickable view, and lets the app react. */
    fun click(root: View, text: String) {
        var v: View = find(root, text)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        run(20)
    }
}

fun colours(urls: List<String>) = urls.map { it.substringBefore("?").substringAfterLast('-').substringBefore('.') }
