/*
 * Provides a picker popup that shows a vertical list of strings, with a cancel button that
 * dismisses it. The list content and click handling go through one CommonListAdapter created with
 * the view. Callers call setData to fill the list and setOnItemClick to react to taps.
 */
package com.ms.sourcegoods.mvvm.view.picker

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ms.adapter.base.listener.OnItemClickListener
import com.ms.mvvmpower.view.picker.BasePickerView
import com.ms.sourcegoods.R

class CommonListView(private val mContext: Context) : BasePickerView(mContext) {

    private val adapter = CommonListAdapter()

    init {
        initView()
    }

    private fun initView() {
        // Puts the list layout inside BasePickerView's contentContainer, so the views found below
        // come from that layout.
        LayoutInflater.from(mContext).inflate(R.layout.layout_list_common_view, contentContainer)
        val tvPhoto = findViewById<TextView>(R.id.tv_cancel)
        var functionList = findViewById<RecyclerView>(R.id.listFunction)
        functionList.setLayoutManager(LinearLayoutManager(mContext))
        functionList.setAdapter(adapter)
        tvPhoto.setOnClickListener { dismiss() }
    }

    /**
     * toMutableList hands the adapter a new list, so later changes to the caller's list do not
     * reach the adapter.
     */
    fun setData(functions: ArrayList<String>) {
        adapter.setNewInstance(functions.toMutableList())
    }

    fun setData(functions: Array<String>) {
        adapter.setNewInstance(functions.toMutableList())
    }

    fun getAdapter(): CommonListAdapter {
        return adapter
    }

    /**
     * Passes the listener directly to the adapter, so the click reports the adapter position.
     */
    fun setOnItemClick(item:OnItemClickListener){
        adapter.setOnItemClickListener(item)
    }
}
