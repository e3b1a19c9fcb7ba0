/*
 * Activity with no layout that, when created, posts a continue_share event on the event bus and
 * finishes at once.
 */
package com.ms.sourcegoods.mvvm.ui

import android.app.Activity
import android.os.Bundle

import com.ms.mvvmpower.event.Event
import com.ms.mvvmpower.util.EventBusUtil

class BackUI : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusUtil.sendEvent(Event("continue_share"))
        finish()
    }
}
