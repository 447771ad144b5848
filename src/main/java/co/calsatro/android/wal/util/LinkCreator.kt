/*
 * Builds a landing-page URL that carries the device time zone, the adv value, a deep link and
 * attribution fields from a conversion response as query parameters. When deepLink is anything
 * other than the literal string "null", it fills the source slot and the external-id slot gets
 * "null". Otherwise both slots come from conversionData. A Kotlin null deepLink is not equal to
 * that string, so it does not trigger the fallback. Missing conversion fields are sent as the text
 * "null", because toString on a null value gives that.
 */
package co.calsatro.android.wal.util

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Log
import androidx.core.net.toUri
import com.solnevel.media.helper.network.models.postmodel.StringClass
import java.util.TimeZone

const val BASE_URL = "landing.example/index.php"

class LinkCreator {
    @SuppressLint("TimberLevel")
    fun urlBuilder(deepLink: String?, conversionData: StringClass?, adv: String): String {
        Log.d("flows", "url build starts + $conversionData")
        return buildString {
            val baseUri: Uri.Builder = BASE_URL.toUri().buildUpon()
            // BASE_URL has no scheme, so the builder's toString yields a relative
            // "landing.example/index.php?..." and the scheme is prefixed here by hand.
            append("https://")
            baseUri.appendQueryParameter("VrQQ5EKwU3", "Lc6rrvnv6y")
                .appendQueryParameter("BOkp8L0fWU", TimeZone.getDefault().id)
                .appendQueryParameter("gHkOMG20Uc", adv)
                .appendQueryParameter("snWrzk8zUH", deepLink)
                .appendQueryParameter(
                    "5hPkMSPdix",
                    if (deepLink != "null") deepLink else conversionData?.source.toString()
                )
                .appendQueryParameter(
                    "rvn6spwrm5",
                    if (deepLink != "null") "null" else conversionData?.externalId.toString()
                )
                .appendQueryParameter("GcwUGLSlKL", conversionData?.adEventId.toString())
                .appendQueryParameter("ZoYUwCG18z", conversionData?.campaignId.toString())
                .appendQueryParameter("gX1R4rhqWs", conversionData?.campaignName.toString())
                .appendQueryParameter("B0KemrujuG", conversionData?.adType.toString())
                .appendQueryParameter("HhPYRkuCWe", conversionData?.adGroupName.toString())
                .appendQueryParameter("wRsPQdbEYO", "null")
                .appendQueryParameter("q1WjIWl7N7", conversionData?.networkType.toString())
            append(baseUri)
        }
    }

}
