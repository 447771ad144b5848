/*
 * OkHttp interceptor that replaces each request's User-Agent with the Android release, default
 * locale, device model and build ID, captured once when the interceptor is created.
 */
package com.solnevel.media.helper.network

import android.os.Build
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {

    private val userAgent: String =
        "(Android ${Build.VERSION.RELEASE}; ${Locale.getDefault()}; ${Build.MODEL}; Build/${Build.ID})"

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header(USER_AGENT, userAgent).build())

    companion object {
        private const val USER_AGENT = "User-Agent"
    }
}
