/*
 * Sends asynchronous HTTP GET requests through one shared, lazily built OkHttp client; results and
 * failures reach the caller only through the supplied callback.
 */
package com.telroto.sdk.net

import java.util.concurrent.TimeUnit
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * OkHttp 单例
 */
internal object OkHttpDownloadManager {


    /**
     * Built on the first download; the connect, read and write timeouts are each 30 seconds.
     */
    private val okHttpClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS)
        builder.readTimeout(30000, TimeUnit.MILLISECONDS)//设置读取超时时间
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS)//设置写的超时时间
        builder.build()
    }


    fun download(url: String, callback: Callback) {
        val request = Request.Builder()
            .url(url)
            .build()

        okHttpClient
            .newCall(request)
            .enqueue(callback)
    }
}
