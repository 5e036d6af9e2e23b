/*
 * Receives the outcome of a tagged request that returns a string: success, error, IOException
 * failure, then finish.
 */
package com.dorvador.smartbracelet.common.util

import java.io.IOException

interface StringCallback {
    fun onSuccess(tag: String, response: String)
    fun onError(tag: String)
    fun onFailure(tag: String, e: IOException)

    fun onFinish(tag: String, result: Boolean)
}
