/*
 * Implements every StringCallback method as a no-op, so a subclass overrides only the outcomes it
 * handles.
 */
package com.dorvador.smartbracelet.common.util

import java.io.IOException

open class HttpCallbackAdapter : StringCallback {

    override fun onSuccess(tag: String, response: String) {
    }

    override fun onError(tag: String) {
    }

    override fun onFailure(tag: String, e: IOException) {
    }

    override fun onFinish(tag: String, result: Boolean) {
    }
}
