/*
 * Sends HTTP requests through one shared OkHttpClient and delivers string results to a
 * StringCallback on the main thread. init must run before any request method, because the client
 * is lateinit and reading it earlier throws. doGet uses its url as given, while doPost and
 * doPostJson prefix base_url. Each request carries the caller's tag, which is read back from the
 * call and passed to onSuccess, onError or onFailure and then to onFinish. onFinish gets true only
 * on a 2xx response. download skips the tag and main-thread handling and hands OkHttp's callback
 * over unchanged.
 */
package com.dorvador.smartbracelet.common.util

import com.dorvador.base.util.MainThreadHandler
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

object OkhttpManager {

    /**
     * Assigned only by init, and a second call replaces it.
     */
    private lateinit var okHttpClient: OkHttpClient
    /**
     * The system property smartbracelet.base_url, when set, points requests at another server.
     */
    private val base_url get() = System.getProperty("smartbracelet.base_url") ?: "https://bracelet.example"

    fun init(){
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(10000, TimeUnit.MILLISECONDS)
        builder.readTimeout(10000, TimeUnit.MILLISECONDS)
        builder.writeTimeout(10000, TimeUnit.MILLISECONDS)

        // Runs for every call made through this client, including download.
        builder.addInterceptor(LogInterceptor())

        okHttpClient = builder.build()
    }


    /**
     * Not prefixed with base_url. Keys and values are URL-encoded, so {"a b":"1","c":"x&y"}
     * produces url?a+b=1&c=x%26y. An empty map still appends a bare "?".
     */
    fun doGet(url: String,tag:String,queries: Map<String,String>?,stringCallback: StringCallback?){
        val urlBuilder = StringBuilder(url)

        if (queries != null) {
            urlBuilder.append("?")
            queries.entries.forEachIndexed { index, entry ->
                urlBuilder.append(URLEncoder.encode(entry.key, "UTF-8")).append("=").append(URLEncoder.encode(entry.value, "UTF-8"))
                // forEachIndexed counts over entries, so "&" goes between pairs and never after
                // the last one.
                if (index != queries.size -1)
                    urlBuilder.append("&")
            }
        }

        val request = Request.Builder()
            .get()
            .url(urlBuilder.toString())
            .tag(tag)
            .build()

        // OkHttp calls these methods on its own thread, so each result is posted to
        // MainThreadHandler before it reaches stringCallback.
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                MainThreadHandler.post {
                    // The cast holds because the request was built with tag(tag), where tag is a
                    // non-null String.
                    stringCallback?.onFailure(call.request().tag() as String,e)
                    stringCallback?.onFinish(call.request().tag() as String,false)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // Reads the body on the background thread before posting. string() consumes
                    // and closes the body, and a null body becomes "{}".
                    val body = response.body?.string() ?: "{}"
                    MainThreadHandler.post {
                        stringCallback?.onSuccess(call.request().tag() as String,body)
                        stringCallback?.onFinish(call.request().tag() as String,true)
                    }
                } else {
                    // Closes the response here because its body is never read on this path.
                    response.close()
                    MainThreadHandler.post {
                        stringCallback?.onError(call.request().tag() as String)
                        stringCallback?.onFinish(call.request().tag() as String,false)
                    }
                }
            }
        })
    }

    /**
     * params is serialized to JSON through GsonManager. url is concatenated to base_url with no
     * separator, so a path such as /login is expected.
     */
    fun doPostJson(url: String,tag: String, params: Map<String,Any>, stringCallback: StringCallback?){
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), GsonManager.toJson(params))

        val request = Request.Builder().post(body).url(base_url+url).tag(tag).build()

        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                MainThreadHandler.post {
                    stringCallback?.onFailure(call.request().tag() as String,e)
                    stringCallback?.onFinish(call.request().tag() as String,false)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    val responseBody = response.body?.string() ?: "{}"
                    MainThreadHandler.post {
                        stringCallback?.onSuccess(call.request().tag() as String,responseBody)
                        stringCallback?.onFinish(call.request().tag() as String,true)
                    }
                } else {
                    response.close()
                    MainThreadHandler.post {
                        stringCallback?.onError(call.request().tag() as String)
                        stringCallback?.onFinish(call.request().tag() as String,false)
                    }
                }
            }
        })
    }

    /**
     * Builds a form-encoded body from params, one field per map entry, with the same asynchronous
     * result handling as doGet.
     */
    fun doPost(url: String,tag:String, params: Map<String,String>,stringCallback: StringCallback?){
        val formBody = FormBody.Builder()
        params.entries.forEach { entry->
            formBody.add(entry.key,entry.value)
        }
        // As in doPostJson, base_url is prefixed directly to url.
        val request = Request.Builder().post(formBody.build()).url(base_url+url).tag(tag).build()

        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                MainThreadHandler.post {
                    stringCallback?.onFailure(call.request().tag() as String,e)
                    stringCallback?.onFinish(call.request().tag() as String,false)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    val body = response.body?.string() ?: "{}"
                    MainThreadHandler.post {
                        stringCallback?.onSuccess(call.request().tag() as String,body)
                        stringCallback?.onFinish(call.request().tag() as String,true)
                    }
                } else {
                    // The unread error body is closed before onError is posted.
                    response.close()
                    MainThreadHandler.post {
                        stringCallback?.onError(call.request().tag() as String)
                        stringCallback?.onFinish(call.request().tag() as String,false)
                    }
                }
            }
        })
    }


    /**
     * Uses url exactly as given, with no tag. callback runs on OkHttp's thread, and the caller
     * owns and must close the Response.
     */
    fun download(url: String,callback: Callback){
        val request = Request.Builder().url(url).build()
        okHttpClient.newCall(request).enqueue(callback)
    }


}
