package com.ms.sourcegoods

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.StubServers
import java.io.File
import java.time.Duration

/**
 * The start command's host (tools/start.sh): launches LaunchUI under Robolectric, lets the main
 * looper run, and follows each activity the app starts in turn and each dialog it shows,
 * printing its name and the texts on screen and writing a PNG of it under target/screens/.
 * `start.tap` names texts to tap, in turn, when they show (`<back>` for the back key): the user's
 * part, if any. A screen that finishes hands its result to the one below it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() = StubServers.start(System.getProperty("start.data", "stubs/data/demo.json"))

        @AfterClass @JvmStatic
        fun stop() = StubServers.stop()
    }

    private val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var shots = 0
    private val taps = ArrayDeque(System.getProperty("start.tap", "").split(',').filter { it.isNotBlank() })

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = Intent(app, Class.forName("com.ms.sourcegoods.mvvm.ui.launch.LaunchUI"))
            .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        var top: Activity? = null
        val below = ArrayDeque<Activity>()
        val dialogs = mutableSetOf<Dialog>()
        var quiet = 0
        while (quiet < 60) {
            intent?.let {
                val cls = it.component?.className?.let { name -> runCatching { Class.forName(name) }.getOrNull() }
                if (cls == null) {
                    println("== handed to another app: $it")
                } else {
                    top?.let { below.addLast(it) }
                    @Suppress("UNCHECKED_CAST")
                    top = Robolectric.buildActivity(cls as Class<Activity>, it).setup().get()
                    show("activity ${cls.simpleName}", top!!.window.decorView)
                }
                intent = null
                quiet = 0
            }
            run(Duration.ofMillis(100))
            intent = shadowOf(app).nextStartedActivity
            if (intent != null) continue
            val shown = ShadowDialog.getShownDialogs().filter { it.isShowing && dialogs.add(it) }
            shown.forEach { show("dialog ${it.javaClass.simpleName}", it.window!!.decorView) }
            if (shown.isNotEmpty()) { quiet = 0; continue }
            if (taps.isNotEmpty() && tap(taps.first(), top)) { taps.removeFirst(); quiet = 0; continue }
            if (top?.isFinishing == true && quiet == 0) println("== ${top!!.javaClass.simpleName} finished")
            // A finished screen hands its result to the open one below it, as on the phone
            below.removeAll { it.isFinishing }
            if (top?.isFinishing == true && below.isNotEmpty()) {
                val done = top!!
                top = below.removeLast()
                shadowOf(top!!).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
                show("back to ${top!!.javaClass.simpleName}", top!!.window.decorView)
                quiet = 0
                continue
            }
            quiet++
        }
        println("== the app is idle; ${top?.javaClass?.simpleName ?: "no activity"} is on top")
        // the screen again once its data and images are in, and after the last tap
        top?.let { show("idle ${it.javaClass.simpleName}", it.window.decorView) }
    }

    /** Lets the main looper run for the given time while background threads work. */
    private fun run(time: Duration) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.nanoTime() + time.toNanos()
        while (System.nanoTime() < end) {
            looper.idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    private fun tap(text: String, top: Activity?): Boolean {
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
        if (text == "<back>") { // the phone's back key: the dialog on top takes it, else the screen
            println("== back")
            shown.lastOrNull()?.onBackPressed() ?: top?.onBackPressed()
            return true
        }
        val roots = shown.map { it.window!!.decorView } + listOfNotNull(top?.window?.decorView)
        val view = roots.firstNotNullOfOrNull { find(it) { v -> v is TextView && v.text.toString() == text && v.isShown } }
            ?: return false
        println("== tap \"$text\"")
        // A label inside a clickable row or button takes the tap for it, as a finger would
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        return true
    }

    private fun find(v: View, test: (View) -> Boolean): View? {
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun show(title: String, root: View) {
        run(Duration.ofMillis(300))
        println("== $title")
        texts(root).forEach { println("   $it") }
        val metrics = root.resources.displayMetrics
        if (root.width == 0) {
            root.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST)
            )
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        root.draw(Canvas(bitmap))
        val file = File(screens, "%02d-%s.png".format(++shots, title.replace(' ', '-')))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   -> $file")
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString().ifEmpty { v.hint?.let { "[$it]" } ?: "" }).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
