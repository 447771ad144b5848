/*
 * Tests TridentLib through getConversionDataFlow against TestServer's MockWebServer. conversion
 * waits up to 10 s for the first emitted answer. Each test queues one server response, then checks
 * either the request TridentLib posted, a test body sent unchanged, or the null emitted on an
 * error status or a dropped connection. A second init in the same install posts nothing, so the
 * failure test clears the laucnhNumber preferences between its two cases so that the second case
 * posts again.
 */
package com.solnevel.media.helper

import android.os.Build
import co.calsatro.android.wal.TestServer
import co.calsatro.android.wal.network.getConversionDataFlow
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson
import com.solnevel.media.helper.network.models.postmodel.App
import com.solnevel.media.helper.network.models.postmodel.Conversion
import com.solnevel.media.helper.network.models.postmodel.Device
import com.solnevel.media.helper.network.models.postmodel.PostBody
import java.util.concurrent.TimeUnit
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TridentLibTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = TestServer.server

    /**
     * withTimeout throws after 10 s instead of hanging when the flow stays silent.
     */
    private fun conversion() = runBlocking { withTimeout(10_000) { getConversionDataFlow(context).first() } }

    @Test
    fun postsTheBuiltBodyAndHandsOnTheAnswer() {
        server.enqueue(MockResponse().setBody(TestServer.ANSWER))
        val logged = mutableListOf<String>()
        // Collects OkHttp's log lines to check that the device ID never appears in them.
        Logger.getLogger("okhttp3.OkHttpClient").addHandler(object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() = Unit
            override fun close() = Unit
        })

        val data = conversion()

        assertEquals("summer", data?.campaignName)
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        assertEquals("/api/Conversion", request.path)
        assertTrue(request.getHeader("User-Agent")!!.startsWith("(Android ${Build.VERSION.RELEASE};"))
        val body = Gson().fromJson(request.body.readUtf8(), PostBody::class.java)
        assertEquals(context.packageName, body.app.bundle)
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(context).id, body.device.deviceId)
        assertTrue(logged.isNotEmpty() && logged.none { body.device.deviceId in it })
        assertEquals("1.0" to "1.0.1", body.device.appVersion to body.device.sdkVersion)
        // Seconds with ten digits, a dot and six fractional digits, as in the answer's
        // 1700000000.123456.
        assertTrue(body.conversion.timestamp.matches(Regex("\\d{10}\\.\\d{6}")))
        // Once per install: a later init sends nothing
        assertNull(runBlocking { withTimeoutOrNull(500) { getConversionDataFlow(context).first() } })
        assertNull(server.takeRequest(100, TimeUnit.MILLISECONDS))
    }

    @Test
    fun sendsTheTestBodyAsIs() {
        val testBody = PostBody(7, App("test.bundle"), Device("id", "2.0", "9", "1.0.1", 1, true), Conversion("1.5"))
        server.enqueue(MockResponse().setBody(TestServer.ANSWER))
        // The test body is set on TridentLib and reset in finally, so later tests build their own
        // body.
        TridentLib.makeTestResponse(testBody)
        try {
            conversion()
        } finally {
            TridentLib.testPostBody = null
        }

        val body = server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()
        assertEquals(testBody, Gson().fromJson(body, PostBody::class.java))
    }

    @Test
    fun handsNullOnAnErrorOrAFailure() {
        // A 500 status counts as a failure, and the flow emits null.
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        assertNull(conversion())
        // Drains the recorded request so that later takeRequest calls see only new ones.
        server.takeRequest(5, TimeUnit.SECONDS)

        context.getSharedPreferences("laucnhNumber", 0).edit().clear().commit()
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        assertNull(conversion())
        server.takeRequest(5, TimeUnit.SECONDS)
    }
}
