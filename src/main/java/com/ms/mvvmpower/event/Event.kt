package com.ms.mvvmpower.event

/**
 * EventBus消息：name区分事件，data为携带的数据
 */
data class Event<T>(val name: String, val data: T? = null)

/**
 * An event that carries only its name.
 */
fun Event(name: String): Event<Any?> = Event(name, null)
