/*
 * Opens an in-app web page. The base activity inflates ui_web and binds WebJsViewModel as
 * viewModel. initData then copies the title extra into the model and loads the url extra in the
 * WebView with JavaScript on and a plain WebViewClient.
 */
package com.ms.sourcegoods.mvvm.ui.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import com.ms.mvvmpower.base.BaseActivity
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.databinding.UiWebBinding

/**
 * 应用内网页：extras "url"、"title"
 */
class WebJsUI : BaseActivity<UiWebBinding, WebJsViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.ui_web
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        viewModel.title.set(intent.getStringExtra("title"))
        binding.mWebView.settings.javaScriptEnabled = true
        binding.mWebView.webViewClient = WebViewClient()
        // With no url extra the method returns early, after the title is set, and the WebView
        // loads nothing.
        binding.mWebView.loadUrl(intent.getStringExtra("url") ?: return)
    }
}
