/*
 * Tests BaseActivity's wiring through a page built on the mvvmpower dialog layout and
 * CustomViewModel: the binding receives the view model, finishCommand finishes the activity, and
 * showDialog and dismissDialog open and close a loading dialog. After each view-model call the
 * tests idle the main looper, so the posted work runs before the checks.
 */
package com.ms.mvvmpower

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ms.mvvmpower.base.BaseActivity
import com.ms.mvvmpower.base.BaseApplication
import com.ms.mvvmpower.databinding.LayoutDialogBinding
import com.ms.mvvmpower.dialog.CustomViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A page of the library's own layout; CustomViewModel is made without an Application. */
class DialogPageActivity : BaseActivity<LayoutDialogBinding, CustomViewModel>() {
    /**
     * The layout and the BR id tell BaseActivity which layout to inflate and which binding
     * variable receives the view model.
     */
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.layout_dialog
    override fun initVariableId() = BR.viewModel
    /**
     * Replaces the default factory, so the view model is built by its no-argument constructor.
     */
    override fun getDefaultViewModelProviderFactory() = ViewModelProvider.NewInstanceFactory()
}

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseActivityTest {
    private lateinit var activity: DialogPageActivity
    private lateinit var viewModel: CustomViewModel

    @Before
    fun startPage() {
        // Set before the activity is built, so the theme is in place when the page starts.
        BaseApplication.sCurrentTheme = androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
        activity = Robolectric.buildActivity(DialogPageActivity::class.java).setup().get()
        // Reading the view model back from the binding on R.id.main proves that the activity bound
        // it, rather than the test making a separate instance.
        viewModel = DataBindingUtil.findBinding<LayoutDialogBinding>(activity.findViewById(R.id.main))!!.viewModel!!
    }

    @Test
    fun bindsItsViewModelAndFinishesThroughFinishCommand() {
        assertEquals("提示", activity.findViewById<TextView>(R.id.title).text.toString())
        viewModel.finishCommand.execute()
        // The finish takes effect through the main looper, so the looper is idled before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun loadingDialogShowsAndHidesFromTheViewModelsEvents() {
        viewModel.showDialog("上传中...")
        shadowOf(Looper.getMainLooper()).idle()
        // getLatestDialog gives the most recently shown dialog, which here is the loading dialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("上传中...", dialog.findViewById<TextView>(R.id.tipTextView).text.toString())
        viewModel.dismissDialog()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }
}
