/*
 * Gives fragments a shared data-binding and view-model setup, and turns the view model's uc events
 * into dialogs, activity starts, finish and back presses. onCreate calls initParam; onCreateView
 * may register EventBus and inflates the layout from initContentView. onViewCreated binds the view
 * model, then observes uc, then calls initData and initViewObservable, then registers RxBus. The
 * first onResume calls loadData. onDestroyView undoes the RxBus and binding setup, and onDestroy
 * closes the loading dialog and unregisters EventBus. binding is lateinit until onCreateView and
 * viewModel until onViewCreated, so members that use them must run only after those callbacks.
 */
package com.ms.mvvmpower.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.dialog.CustomDialog
import com.ms.mvvmpower.dialog.CustomLoadingDialog
import com.ms.mvvmpower.dialog.DialogInfo
import com.ms.mvvmpower.util.EventBusUtil
import com.ms.mvvmpower.util.UiUtils
import com.trello.rxlifecycle4.components.support.RxFragment

abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : RxFragment(),
    IBaseView {

    protected lateinit var viewModel: VM
    protected lateinit var binding: V
    /**
     * Binding variable id from initVariableId; it stays 0 until initViewDataBinding runs, so
     * refreshLayout must not be called before that.
     */
    private var viewModelId = 0

    /**
     * p 刷新页面资源
     */
    fun refreshLayout() {
        // Sets the same view model into the layout variable again, so bound expressions are
        // evaluated again.
        binding.setVariable(viewModelId, viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so overrides may read arguments but must not touch binding
        // or viewModel.
        initParam()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The isRegistered check keeps a recreated view from registering twice; unregistering
        // happens only in onDestroy.
        if (useBus() && !EventBusUtil.isRegistered(this)) { //如果要使用eventbus请将此方法返回true
            EventBusUtil.register(this)
        }
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            initContentView(inflater, container, savedInstanceState), container, false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // isDataInitiated is never reset, so loadData runs once per fragment instance, even when
        // the view is destroyed and created again.
        if (!isDataInitiated) {
            isDataInitiated = true
            loadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with registerRxBus in onViewCreated, so each view creation registers once and
        // releases once.
        viewModel.removeRxBus()
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: viewModel must exist before the uc observers, initData and
        // initViewObservable use it.
        super.onViewCreated(view, savedInstanceState)
        //私有的初始化Databinding和ViewModel方法
        initViewDataBinding()
        //私有的ViewModel与View的契约事件回调逻辑
        registorUIChangeLiveDataCallBack()
        //页面数据初始化方法
        initData()
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable()
        //注册RxBus
        viewModel.registerRxBus()
    }

    override fun onDestroy() {
        dismissDialog()
        super.onDestroy()
        if (useBus() && EventBusUtil.isRegistered(this)) { //如果要使用eventbus请将此方法返回true
            EventBusUtil.unregister(this)
        }
    }

    /**
     * @return 布局ID
     */
    abstract fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int

    /**
     * @return 返回ViewModel 的 viewModale 代码
     */
    abstract fun initVariableId(): Int

    /**
     * @return 初始化 ViewModel
     */
    open fun initViewModel(): VM? {
        return null
    }

    fun isBackPressed(): Boolean {
        return false
    }

    @Suppress("UNCHECKED_CAST")
    private fun initViewDataBinding() {
        // 为 树的id 赋值
        viewModelId = initVariableId()
        // A view model from initViewModel takes priority. Otherwise the class from
        // UiUtils.getClass(this) is fetched from this fragment's ViewModelProvider, so the same
        // instance comes back across view recreation.
        var temp = initViewModel()
        if (temp == null) {
           var clazz = UiUtils.getClass(this)
            temp = createViewModel(this, clazz)
        }
        // The cast to the type parameter is unchecked, so a mismatched class fails only where
        // viewModel is used as its concrete type.
        viewModel = temp as VM
        binding.setVariable(viewModelId, viewModel)
        //让ViewModel拥有View的生命周期感应
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)

        // Hands this RxFragment to the view model.
        viewModel.injectLifecycleProvider(this)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewModel?> createViewModel(fragment: Fragment, cls: Class<T>): T {
        return ViewModelProvider(fragment).get(cls) as T
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    protected fun registorUIChangeLiveDataCallBack() { //加载对话框显示
        // Every uc observer uses viewLifecycleOwner, so it is removed with the view and registered
        // again on the next onViewCreated without duplicates.
        viewModel.uc.showDialogEvent.observe(
            viewLifecycleOwner,
            object : Observer<String?> {
                override fun onChanged(title: String?) {
                    showDialog(title)
                }
            })


        viewModel.uc.showMessageEvent.observe(
            viewLifecycleOwner,
            object : Observer<DialogInfo?> {
                override fun onChanged(dialogInfo: DialogInfo?) {
                    // A null message event is ignored.
                    if (dialogInfo == null) {
                        return
                    }
                    showMessage(
                        dialogInfo.message,
                        dialogInfo.title,
                        dialogInfo.positiveStr,
                        dialogInfo.positiveCommand,
                        dialogInfo.negativeStr,
                        dialogInfo.negativeCommand
                    )
                }
            })

        //加载对话框消失
        viewModel.uc.dismissDialogEvent.observe(viewLifecycleOwner,
            object : Observer<Void?> {
                override fun onChanged(v: Void?) {
                    dismissDialog()
                }
            })
        //跳入新页面
        viewModel.uc.startActivityEvent.observe(
            viewLifecycleOwner,
            object : Observer<Map<*, *>?> {
                override fun onChanged(params: Map<*, *>?) {
                    if (params == null) return
                    // The CLASS entry uses a hard cast, so a missing or wrong value throws. BUNDLE
                    // uses a safe cast, so a missing bundle starts the activity without extras.
                    val clz = params[BaseViewModel.ParameterField.CLASS] as Class<*>
                    val bundle = params[BaseViewModel.ParameterField.BUNDLE] as? Bundle
                    startActivity(clz, bundle)
                }
            })

        viewModel.uc.finishEvent.observe(viewLifecycleOwner,
            object : Observer<Void?> {
                override fun onChanged(v: Void?) {
                    // Throws if the fragment is no longer attached to an activity.
                    getActivity()!!.finish()
                }
            })
        //关闭界面
        viewModel.uc.onBackPressedEvent.observe(viewLifecycleOwner,
            object : Observer<Void?> {
                override fun onChanged(v: Void?) {
                    getActivity()!!.onBackPressed()
                }
            })
    }

    /**
     * Defaults give the title "提示" and the positive label "确定". A null negativeStr is passed to
     * the builder unchanged.
     */
    fun showMessage(
        message: String,
        title: String = "提示",
        positiveStr: String = "确定",
        positiveCommand: BindingCommand? = null,
        negativeStr: String? = null,
        negativeCommand: BindingCommand? = null
    ) {
        CustomDialog.Builder(requireActivity())
            .setMsg(message)
            .setPositiveStr(positiveStr, positiveCommand)
            .setNegativeStr(negativeStr, negativeCommand)
            .setTitle(title)
            .show()
    }


    /**
     * Created lazily on the first showDialog and reused for the rest of the fragment's life.
     */
    private var dialog: CustomLoadingDialog? = null

    /**
     * 弹出等待对话框
     */
    fun showDialog(title: String? = "加载中...") {
        if (dialog == null) {
            dialog = CustomLoadingDialog(requireActivity())
        }
        // The text is updated before the isShowing check, so calling again while visible only
        // changes the message.
        dialog?.setMessage(title)
        if (dialog?.isShowing == true) {

            return
        }
        dialog?.show()
    }

    /**
     * 关闭等待框
     */
    fun dismissDialog() {
        // Does nothing when no dialog was ever created or it is already hidden.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    /**
     * 跳转页面
     *
     * @param clz
     */
    fun startActivity(clz: Class<*>?) {
        startActivity(Intent(context, clz))
    }

    /**
     * 跳转页面
     *
     * @param clz
     * @param bundle
     */
    fun startActivity(clz: Class<*>?, bundle: Bundle?) {
        val intent = Intent(context, clz)
        // A null bundle adds no extras.
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
    }

    /**
     * Subclasses return true to get registration in onCreateView and unregistration in onDestroy.
     */
    override fun useBus(): Boolean {
        return false
    }

    protected fun showKeyboard(isShow: Boolean){
        val manager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (isShow) {
            // With no focused view, the keyboard is toggled with SHOW_FORCED; otherwise it is
            // shown for the focused view.
            if (requireActivity().currentFocus == null) {
                manager.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    0
                )
            } else {

                manager.showSoftInput(requireActivity().currentFocus, 0)
            }
        } else {
            // Hiding is skipped when nothing has focus, because the window token comes from the
            // focused view.
            if (requireActivity().currentFocus != null)

                manager.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 2)
        }
    }


    /**
     * Empty default hooks, so subclasses override only the stages they need.
     */
    override fun initParam() {}
    override fun initViewObservable() {}
    override fun loadData() {}
    override fun initData() {}

    private var isDataInitiated = false

}
