package co.calsatro.android.wal.network

import android.content.Context
import com.solnevel.media.helper.network.models.postmodel.StringClass

/**
 * Tags this install in OneSignal from the values the landing link is built from.
 */
class OneSignal(
    private val deep: String,
    private val conversionData: StringClass?,
    private val adv: String,
    private val context: Context
) {

    /**
     * Sends one tag: the deep link when there is one, else the campaign of the conversion data,
     * followed by the advertising ID.
     */
    fun sendOneTag() {
        val campaign = if (deep != "null") deep else conversionData?.campaignName.toString()
        com.onesignal.OneSignal.initWithContext(context)
        com.onesignal.OneSignal.sendTag("campaign", "${campaign}_$adv")
    }
}
