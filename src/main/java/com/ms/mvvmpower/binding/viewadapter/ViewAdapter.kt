/*
 * Data binding adapters that turn layout attributes into View behaviour. Click, long-click and
 * focus events are forwarded to BindingCommand or BindingCommand2 callbacks, and boolean
 * attributes drive visibility, selection and focus. A SmartRefreshLayout gets refresh and
 * load-more handlers. Each adapter is a static function called by generated binding code when the
 * bound expression changes, and it sets its listener or state directly on the view it receives.
 */
package com.ms.mvvmpower.binding.viewadapter

import android.view.View
import androidx.databinding.BindingAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.binding.command.BindingCommand2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

object ViewAdapter {
    /**
     * throttleFirst 控制在一定时间内值取第一个值
     */
    private const val CLICK_INTERVAL = 1L

    /**
     * requireAll 是意思是否需要绑定全部参数, false为否
     * onClickCommand 绑定的命令,
     * isThrottleFirst 为true时不限制点击频率, 否则在间隔内只响应第一次点击
     */
    @JvmStatic
    @BindingAdapter(value = ["onClickCommand", "isThrottleFirst"], requireAll = false)
    fun onClickCommand(view: View, clickCommand: BindingCommand?, isThrottleFirst: Boolean? = true) {
        // Only an explicit true skips throttling, so every tap runs the command; false and null
        // both fall through to the throttled branch.
        if (isThrottleFirst == true) {
            RxView.clicks(view)
                .subscribe {
                    clickCommand?.execute()
                }
        } else {
            // throttleFirst lets the first click through and drops the rest for CLICK_INTERVAL
            // seconds: taps at 0 s, 0.4 s and 1.2 s run the command at 0 s and 1.2 s only.
            RxView.clicks(view)
                .throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS)
                .subscribe {
                    clickCommand?.execute()
                }
        }
    }

    /**
     * Same throttling rules as the overload above, but the command receives the clicked view
     * itself, so one command can serve several views and tell them apart.
     */
    @JvmStatic
    @BindingAdapter(value = ["onClickCommand", "isThrottleFirst"], requireAll = false)
    fun onClickCommand(view: View, clickCommand: BindingCommand2<View>?, isThrottleFirst: Boolean? = true) {
        if (isThrottleFirst == true) {
            RxView.clicks(view)
                .subscribe {
                    clickCommand?.execute(view)
                }
        } else {
            RxView.clicks(view)
                .throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS)
                .subscribe {
                    clickCommand?.execute(view)
                }
        }
    }

    /**
     * Long clicks are forwarded without any throttling, and the command parameter is non-null, so
     * the attribute must be bound to a real command.
     */
    @JvmStatic
    @BindingAdapter(value = ["onLongClickCommand"], requireAll = false)
    fun onLongClickCommand(view: View, clickCommand: BindingCommand) {
        RxView.longClicks(view)
            .subscribe {
                clickCommand.execute()
            }
    }

    /**
     * Runs the command at bind time rather than on any event, handing it the view each time the
     * binding is evaluated.
     */
    @JvmStatic
    @BindingAdapter(value = ["currentView"], requireAll = false)
    fun replyCurrentView(currentView: View, bindingCommand: BindingCommand2<View>) {
        bindingCommand.execute(currentView)
    }

    /**
     * 请求控件获取焦点
     *
     * @param view
     * @param needRequestFocus 是否需要获取焦点
     */
    @JvmStatic
    @BindingAdapter("requestFocus")
    fun requestFocusCommand(view: View, needRequestFocus: Boolean) {
        if (needRequestFocus) {
            // The view is made focusable in touch mode first because, in touch mode, requestFocus
            // fails for views that are only focusable by keyboard.
            view.isFocusableInTouchMode = true
            view.requestFocus()
        } else {
            view.clearFocus()
        }
    }

    /**
     * 关于Focus的一些操作
     *
     * @param view
     * @param onFocusChangeCommand
     */
    @JvmStatic
    @BindingAdapter("onFocusChangeCommand")
    fun onFocusChangeCommand(view: View, onFocusChangeCommand: BindingCommand2<Boolean>) {//EditText需要监听焦点,获取焦点状态
        // Setting the listener replaces the view's single focus listener; each gain or loss of
        // focus passes true or false to the command.
        view.setOnFocusChangeListener { _, hasFocus ->
            onFocusChangeCommand.execute(hasFocus)
        }
    }

    /**
     * 通过isVisible控制显示或隐藏
     *
     * @param view
     * @param visibility
     */
    @JvmStatic
    @BindingAdapter(value = ["isVisible"], requireAll = false)
    fun isVisible(view: View, visibility: Boolean) {
        if (visibility) {
            view.visibility = View.VISIBLE
        } else {
            // INVISIBLE hides the view but keeps its space in the layout, unlike isGone below.
            view.visibility = View.INVISIBLE
        }
    }

    /**
     * 通过isGone控制显示与隐藏
     *
     * @param view
     * @param visibility
     */
    @JvmStatic
    @BindingAdapter(value = ["isGone"], requireAll = false)
    fun isGone(view: View, visibility: Boolean) {
        if (visibility) {
            view.visibility = View.VISIBLE
        } else {
            // GONE removes the view from layout, so neighbouring views move into its space.
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["isSelect"], requireAll = false)
    fun isSelect(view: View, isSelected: Boolean) {
        // The selected state drives selector drawables and colour state lists keyed on
        // state_selected.
        view.isSelected = isSelected
    }

    /**
     * SmartRefreshLayout 的刷新和加载绑定
     */
    @JvmStatic
    @BindingAdapter(value = ["onRefreshCommand", "onLoadMoreCommand"], requireAll = false)
    fun onSmartRefreshAndLoadMoreCommand(
            layout: SmartRefreshLayout,
            onRefreshCommand: BindingCommand?,
            onLoadMoreCommand: BindingCommand?
    ) {
        // Each listener is set only when its command is non-null, so binding just one of the two
        // attributes leaves the other listener as it was.
        onRefreshCommand?.let {
            layout.setOnRefreshListener {
                onRefreshCommand.execute()
            }
        }
        onLoadMoreCommand?.let {
            layout.setOnLoadMoreListener {
                onLoadMoreCommand.execute()
            }
        }
    }

}
