/*
 * Base activity that inflates a data-binding layout, attaches a ViewModel to it and turns the
 * ViewModel's UI events into dialogs, navigation and finishing. onCreate runs a fixed chain:
 * parameters, then window, theme, binding and ViewModel setup, then observers of the ViewModel's
 * `uc` events, then the subclass hooks `initData` and `initViewObservable`, then RxBus and
 * optional EventBus registration. onDestroy undoes this: it dismisses the dialog, removes RxBus,
 * unbinds the layout and unregisters EventBus. Subclasses supply the layout id and the BR variable
 * id, and may supply their own ViewModel.
 */
package com.ms.mvvmpower.base

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.dialog.CustomDialog
import com.ms.mvvmpower.dialog.CustomLoadingDialog
import com.ms.mvvmpower.util.EventBusUtil
import com.ms.mvvmpower.util.StatusBarUtil
import com.ms.mvvmpower.util.UiUtils
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity

/**
 * role：Activity基类
 */
 abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel<*>> : RxAppCompatActivity(),
    IBaseView {

    /**
     * Assigned in initViewDataBinding during onCreate, so reading it earlier, for example in
     * initParam, throws UninitializedPropertyAccessException.
     */
    protected lateinit var viewModel: VM//ViewModel
    protected lateinit var binding: V//contentView的binding类
    /**
     * BR variable id from initVariableId, kept so refreshLayout can rebind the same variable.
     */
    private var viewModelId = 0//viewModel的id
    /**
     * Created on the first showDialog call and reused after that.
     */
    private var dialog: CustomLoadingDialog? =
        null//进度条dialog


    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
     abstract fun initContentView( savedInstanceState: Bundle?): Int

    /**
     * 注册viewModel与variable id
     *
     * @return BR的id
     */
     abstract fun initVariableId(): Int

    /**
     * initParam runs before the binding and ViewModel exist, so it must not touch them. The UI
     * event observers need viewModel, so they are registered only after initViewDataBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //页面接受的参数方法
        initParam()
        //私有的初始化Databinding和ViewModel方法
        initViewDataBinding(savedInstanceState)
        //ViewModel与View的契约事件回调逻辑
        registorUIChangeLiveDataCallBack()
        //页面数据初始化方法
        initData()
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable()
        //注册RxBus
        viewModel.registerRxBus()
        // Checks the current registration so an activity that is already registered is not
        // registered a second time.
        if (useBus()&& !EventBusUtil.isRegistered(this)) {//不在已注册的列表里才注册EventBus
            EventBusUtil.register(this)
        }
    }

    protected open fun isDarkMode(): Boolean {
        return BaseApplication.isDarkMode()
    }

    protected open fun setThemeMode() {
        if (isDarkMode()) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog window from outliving the activity.
        dismissDialog()//销毁对话框，防止内存泄漏
        super.onDestroy()
        viewModel.removeRxBus()
        // Releases the binding's listeners and observers now that the activity is going away.
        binding.unbind()//禁止和binding绑定
        if (useBus() && EventBusUtil.isRegistered(this)) {
            EventBusUtil.unregister(this)
        }
    }


    override fun initParam() {}
    /**
     * 初始化ViewModel，非必须重写，
     *
     * @return ViewModel 默认返回null，由父类根据泛型创建
     */
    open fun initViewModel(): VM? {
        return null
    }

    override fun initData() {}

    override fun initViewObservable() {}

    override fun loadData() {}

    override fun useBus(): Boolean {
        return false
    }

    /**
     * ViewModel绑定生命周期
     * 私有的初始化Databinding和和绑定viewModel方法
     */
    private fun initViewDataBinding(savedInstanceState: Bundle?) {
        val decorView = window.decorView
        // Lets the layout draw behind the status bar, which this block also makes transparent.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.BLACK
        }
        // A value of 0 means no theme is stored. The theme is applied before setContentView so the
        // inflated views use it.
        if (BaseApplication.SCurrentTheme != 0) {
            setTheme(BaseApplication.SCurrentTheme)
            setThemeMode()
        }
        //DataBindingUtil根据layout的id初始化binding
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState))
        //页面绑定viewModel的id
        viewModelId = initVariableId()
        //Activity是否自己重写新建ViewMode,通过中介抽象方法传递子类的ViewModel泛型的class类实例
        viewModel = initViewModel() ?: //如果自己重写新建ViewModel，则ViewModel为自己新建的，否则为父类新建的
                createViewModel(this, UiUtils.getClass(this))
        //binding和ViewModel绑定
        binding.setVariable(viewModelId, viewModel)
        //支持LiveData绑定xml
        binding.lifecycleOwner = this
        //让ViewModel拥有View的生命周期感应
        lifecycle.addObserver(viewModel)
        //注入RxLifecycle生命周期
        viewModel.injectLifecycleProvider(this)
    }


    fun refreshLayout() {
        // Setting the same ViewModel again makes the binding re-evaluate its expressions.
        binding.setVariable(viewModelId, viewModel)//重新绑定viewModel，刷新界面
    }


    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    protected  fun registorUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel.uc.showDialogEvent.observe(this, Observer { msg -> showDialog(msg) })
        //消息框
        viewModel.uc.showMessageEvent.observe(this, Observer { info ->
            if (null==info){
                // A null message event is ignored.
                return@Observer
            }
            showMessage(info.message,info.title,info.positiveStr,info.positiveCommand,info.negativeStr,info.negativeCommand)
        })
        //加载对话框消失
        viewModel.uc.dismissDialogEvent.observe(this, Observer<Any> { dismissDialog() })
        //跳入新页面
        viewModel.uc.startActivityEvent.observe(this, Observer { params ->
            if (null==params){
                return@Observer
            }
            // The map must hold a Class under CLASS. If that entry is missing, the non-null cast
            // throws.
            val clz = params[BaseViewModel.ParameterField.CLASS] as Class<*>
            val o = params[BaseViewModel.ParameterField.BUNDLE]
            // A BUNDLE value that is not a Bundle is dropped, and the activity starts without
            // extras.
            startActivity(clz, if (o is Bundle) o else null)
        })

        //关闭页面
        viewModel.uc.finishEvent.observe(this, Observer<Any> { finish() })
        //返回上一页面
        viewModel.uc.onBackPressedEvent.observe(this, Observer<Any> { onBackPressed() })
    }

    fun showMessage(message:String,title:String="提示",positiveStr:String="确定",positiveCommand:BindingCommand?=null,negativeStr:String?=null,negativeCommand: BindingCommand?=null){
        CustomDialog.Builder(this)
                .setMsg(message)
                .setPositiveStr(positiveStr,positiveCommand)
                .setNegativeStr(negativeStr,negativeCommand)
                .setTitle(title)
                .show()
    }

    /**
     * Reuses one dialog. A call while it is showing only changes the message text.
     */
    fun showDialog(title: String = "加载中...") {
        if (dialog == null) {
            dialog = CustomLoadingDialog(this)
        }
        dialog?.setMessage(title)
        if (dialog?.isShowing!!) {
            return
        }
        dialog?.show()
    }

    fun dismissDialog() {
        // This does nothing if the dialog was never created or is already hidden.
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    fun <T> startActivity(clz: Class<T>, bundle: Bundle?=null) {
        val intent = Intent(this, clz)
        if (bundle != null) {
            // The extras are added only when a bundle is given.
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * 创建ViewModel
     */
    private fun <T : ViewModel> createViewModel(activity: FragmentActivity, cls: Class<T>): T {
        return ViewModelProvider(activity)[cls]
    }

    /**
     * 显示或隐藏键盘
     * @param isShow true显示键盘，false隐藏键盘
     */
    protected fun showKeyboard(isShow: Boolean) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager //显示或者隐藏输入法
        if (isShow) {
            if (currentFocus == null)
                // With no focused view there is nothing to target, so the keyboard is toggled with
                // SHOW_FORCED instead.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            else
                imm.showSoftInput(currentFocus, 0)
        } else {
            // Hiding needs the focused view's window token, so nothing happens when no view has
            // focus.
            if (currentFocus != null)
                imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }


}
