package com.dorvador.smartbracelet.common.util

import com.dorvador.base.util.L
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request's method and URL and the response's code and time taken.
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        L.d("LogInterceptor", "${request.method} ${request.url}")
        val startTime = System.currentTimeMillis()
        val response = chain.proceed(request)
        L.d("LogInterceptor", "${response.code} ${request.url} in ${System.currentTimeMillis() - startTime} ms")
        return response
    }
}
