/*
 * Thin wrappers over the default EventBus instance that log each non-null event under the
 * "event_broadcast" tag before posting it, and pass null through unlogged.
 */
package com.ms.mvvmpower.util

import com.ms.mvvmpower.event.Event
import org.greenrobot.eventbus.EventBus

object EventBusUtil {

    fun register(subscriber: Any) {
            EventBus.getDefault().register(subscriber)
    }

    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    fun isRegistered(subscriber: Any): Boolean {
        return EventBus.getDefault().isRegistered(subscriber)
    }

    fun sendEvent(event: Event<*>?) {
        if (event != null) {
            L.e("event_broadcast", event.toString())
        }
        EventBus.getDefault().post(event)
    }

    fun post(event: Any?) {
        if (event != null) {
            L.e("event_broadcast", event.toString())
        }
        EventBus.getDefault().post(event)
    }

    /**
     * A sticky post also keeps the event as the latest of its type for subscribers that register
     * later.
     */
    fun sendStickyEvent(event: Event<*>?) {
        if (event != null) {
            L.e("event_broadcast", event.toString())
        }
        EventBus.getDefault().postSticky(event)
    }
}
