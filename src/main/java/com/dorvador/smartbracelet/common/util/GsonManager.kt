/*
 * Shares one lazily created Gson instance between JSON parsing into a class and serialization.
 */
package com.dorvador.smartbracelet.common.util

import com.google.gson.Gson

object GsonManager {
    private val gson by lazy { Gson() }

    fun <T> fromJsonToBean(json:String, clazz:Class<T>):T{
        return gson.fromJson(json, clazz)
    }
    fun toJson(obj:Any):String{
        return gson.toJson(obj)
    }
}
