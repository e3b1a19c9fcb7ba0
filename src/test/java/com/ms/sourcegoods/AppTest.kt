package com.ms.sourcegoods

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.leancloud.LCUser
import com.luck.picture.lib.utils.DoubleUtils
import com.ms.sourcegoods.app.data.TempData
import com.ms.sourcegoods.app.db.RoomDBHelper
import com.ms.sourcegoods.app.util.DataUtils
import com.ms.sourcegoods.mvvm.ui.launch.LaunchUI
import com.ms.sourcegoods.mvvm.ui.main.MainUI
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StubServers
import java.time.Duration
import kotlin.concurrent.thread

/**
 * Base of the job tests: the stand-in servers seeded from stubs/data/demo.json, a signed-out app
 * with an empty database, and the main looper run while the app's background work goes on.
 */
abstract class AppTest {
    companion object {
        /** Started once and reseeded for each class; their threads end with the test JVM. */
        @BeforeClass @JvmStatic fun servers() = StubServers.start("stubs/data/demo.json")
    }

    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        StubServers.reseed()
        runCatching { LCUser.logOut() }
        TempData.circleTypeMap.clear()
        // The gallery ignores a tap within 600 ms of its last one, a time kept across tests whose clocks restart
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -600)
        background {
            RoomDBHelper.helper.insertLaunchScreen(emptyList())
            RoomDBHelper.helper.insertCategory(emptyList())
            RoomDBHelper.helper.insertUserInfo(emptyList())
        }
    }

    /** Runs work off the main thread (Room refuses it there) and waits for it. */
    fun <T> background(work: () -> T): T {
        var result: Result<T>? = null
        thread { result = runCatching(work) }.join()
        return result!!.getOrThrow()
    }

    /** Lets the main looper run for the given time. */
    fun run(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** Runs the main looper until get gives a value, at most timeoutMs. */
    fun <T> waitFor(timeoutMs: Long = 20000, get: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            get()?.let { return it }
            run(20)
        }
        throw AssertionError("nothing came within $timeoutMs ms")
    }

    /** An observable's first value: LeanCloud gives it on the main thread, so the main looper runs meanwhile. */
    fun <T : Any> Observable<T>.await(): T {
        var value: T? = null
        subscribe { value = it }
        return waitFor { value }
    }

    /** The next activity the app starts. */
    fun nextStarted(): Intent = waitFor { shadowOf(app).nextStartedActivity }

    fun <A : Activity> start(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

    /** A start with the consent already given: LaunchUI goes on to MainUI, whose intent this gives. */
    fun launchToMain(): Intent {
        DataUtils.showPrivacyDialog = false
        start(LaunchUI::class.java)
        return nextStarted().also { assertEquals(MainUI::class.java.name, it.component?.className) }
    }

    fun find(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }
}
