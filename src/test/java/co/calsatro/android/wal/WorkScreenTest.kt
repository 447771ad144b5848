/*
 * Checks the work screen end to end against TestServer's MockWebServer, and checks LinkCreator
 * directly. shownUrl pumps the main looper until the WebView reports a loaded URL. The first test
 * then reads the landing query parameters, the link saved by OlympusRepo and the OneSignal tag,
 * and starts a second activity to see the saved link opened without another request. The other
 * tests feed LinkCreator a deep link or the text "null", with or without conversion data.
 */
package co.calsatro.android.wal

import android.app.Activity
import android.net.Uri
import android.os.Looper.getMainLooper
import android.webkit.WebView
import co.calsatro.android.wal.repository.OlympusRepo
import co.calsatro.android.wal.ui.main.work_activity.WorkActivity
import co.calsatro.android.wal.util.LinkCreator
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson
import com.solnevel.media.helper.network.models.postmodel.StringClass
import java.util.TimeZone
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Lets the main looper run until the work screen's WebView shows a link, at most 10 s. */
fun shownUrl(activity: Activity): String? {
    // Polls every 20 ms, because the link is built partly off the main thread and one idle of the
    // looper is not enough. Returns null if 10 s pass.
    val deadline = System.currentTimeMillis() + 10_000
    var url: String? = null
    while (url == null && System.currentTimeMillis() < deadline) {
        shadowOf(getMainLooper()).idle()
        url = activity.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl }
        Thread.sleep(20)
    }
    return url
}

@RunWith(RobolectricTestRunner::class)
class WorkScreenTest {

    private val answer = Gson().fromJson(TestServer.ANSWER, StringClass::class.java)

    @Test
    fun showsTheBuiltLinkThenOpensTheSavedOneAtOnce() {
        val server = TestServer.server
        server.enqueue(MockResponse().setBody(TestServer.ANSWER))
        val context = RuntimeEnvironment.getApplication()

        val first = Robolectric.buildActivity(WorkActivity::class.java).setup().get()
        // Back while the loader waits closes the screen
        first.onBackPressed()
        assertTrue(first.isFinishing)
        // The link is still loaded and shown even though the activity is finishing.
        val url = Uri.parse(shownUrl(first))

        // The stub advertising ID is stored per install, so this call returns the same ID the
        // activity used.
        val adv = AdvertisingIdClient.getAdvertisingIdInfo(context).id
        assertEquals("landing.example", url.host)
        assertEquals(adv, url.getQueryParameter("gHkOMG20Uc"))
        assertEquals(TimeZone.getDefault().id, url.getQueryParameter("BOkp8L0fWU"))
        assertEquals("fb", url.getQueryParameter("5hPkMSPdix"))
        assertEquals("summer", url.getQueryParameter("gX1R4rhqWs"))
        assertEquals(url.toString(), OlympusRepo(context).olympusModel().link)
        // The tag is the campaign, an underscore, then the advertising ID. There is no deep link,
        // so the campaign is summer from the answer.
        assertEquals("summer_$adv", context.getSharedPreferences("OneSignal", 0).getString("campaign", null))
        assertNotNull(server.takeRequest())
        // These are the requests counted so far; the second start must add none.
        val requests = server.requestCount

        val again = Robolectric.buildActivity(WorkActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        assertEquals(url.toString(), shadowOf(again.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals(requests, server.requestCount)
    }

    @Test
    fun deepLinkTakesThePlaceOfTheConversionSource() {
        // A deep link fills both its own parameter and the source one, while the parameter
        // otherwise taken from externalId reads null.
        val url = Uri.parse(LinkCreator().urlBuilder("app://promo", answer, "ad"))

        assertEquals("https", url.scheme)
        assertEquals("/index.php", url.path)
        assertEquals("app://promo", url.getQueryParameter("snWrzk8zUH"))
        assertEquals("app://promo", url.getQueryParameter("5hPkMSPdix"))
        assertEquals("null", url.getQueryParameter("rvn6spwrm5"))
    }

    @Test
    fun withoutDeepLinkTheConversionDataFills() {
        val url = Uri.parse(LinkCreator().urlBuilder("null", answer, "ad"))
        assertEquals("fb", url.getQueryParameter("5hPkMSPdix"))
        assertEquals("x1", url.getQueryParameter("rvn6spwrm5"))

        // Without conversion data, each checked field becomes the text null.
        val noData = Uri.parse(LinkCreator().urlBuilder("null", null, "ad"))
        assertEquals("null", noData.getQueryParameter("5hPkMSPdix"))
        assertEquals("null", noData.getQueryParameter("ZoYUwCG18z"))
    }
}
