package co.calsatro.android.wal

import okhttp3.mockwebserver.MockWebServer

/**
 * One conversion server on this machine for the tests of a sandbox. RetrofitBuilder reads its base
 * URL once, so every test touches this before the first request.
 */
object TestServer {
    val server = MockWebServer().apply { start() }

    init {
        System.setProperty("trident.baseUrl", server.url("/api/").toString())
    }

    const val ANSWER =
        """{"adEventId":"e1","adGroupId":"g1","adGroupName":"group","adType":"banner","attributed":true,
           "campaignId":"c1","campaignName":"summer","errors":[],"externalId":"x1",
           "networkSubtype":"sub","networkType":"net","source":"fb","timestamp":"1700000000.123456"}"""
}
