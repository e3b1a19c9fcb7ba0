/*
 * Wraps one shared Gson instance that turns JSON into objects or typed lists and back.
 */
package com.ms.sourcegoods.app.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Gson 解析与序列化；非法 JSON 抛出 JsonParseException
 */
object GsonUtils {
    private val gson = Gson()

    fun <T> parseObject(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    /**
     * getParameterized builds List<clazz> at run time, so the elements come back as clazz rather
     * than as generic maps.
     */
    fun <T> parseArray(json: String?, clazz: Class<T>): List<T>? =
        gson.fromJson(json, TypeToken.getParameterized(List::class.java, clazz).type)

    fun toJson(any: Any?): String = gson.toJson(any)
}
