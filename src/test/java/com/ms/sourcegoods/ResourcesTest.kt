/*
 * Checks that a mvvmpower layout inflates under a plain Application, so the compiled resources are
 * tested without the app's own Application start-up.
 */
package com.ms.sourcegoods

import android.view.LayoutInflater
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {
    @Test
    fun inflatesALayoutFromTheCompiledResources() {
        val context = RuntimeEnvironment.getApplication()
        // A null root is enough here, since only the presence of the child view matters.
        val view = LayoutInflater.from(context).inflate(com.ms.mvvmpower.R.layout.layout_show_toast, null)
        assertNotNull(view.findViewById<TextView>(com.ms.mvvmpower.R.id.tv_content))
    }
}
