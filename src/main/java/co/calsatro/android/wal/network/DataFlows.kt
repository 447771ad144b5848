package co.calsatro.android.wal.network

import android.app.Application
import android.content.Context
import com.facebook.applinks.AppLinkData
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.solnevel.media.helper.TridentConversionListener
import com.solnevel.media.helper.TridentLib
import com.solnevel.media.helper.network.models.postmodel.StringClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext

/**
 * Emits the conversion answer, or null when none came. TridentLib answers once per install, so on
 * a later start this flow stays silent.
 */
fun getConversionDataFlow(context: Context): Flow<StringClass?> = callbackFlow {
    TridentLib.getInstance().init(context, context.packageName, object : TridentConversionListener {
        override fun onConversionDataSuccess(data: StringClass?) {
            trySend(data)
            close()
        }

        override fun onConversionDataFail(errorMessage: String) = onConversionDataSuccess(null)

        override fun onAppOpenAttribution(attributionData: Map<String, String>) = Unit

        override fun onAttributionFailure(errorMessage: String) = Unit
    })
    awaitClose()
}

/**
 * Emits the deferred deep link, or the text "null" when there is none, as LinkCreator expects.
 */
fun getDeepFlow(context: Context): Flow<String> = callbackFlow {
    AppLinkData.fetchDeferredAppLinkData(context) { appLinkData ->
        trySend(appLinkData?.targetUri.toString())
        close()
    }
    awaitClose()
}

/**
 * The advertising ID. The lookup blocks, so it runs off the main thread.
 */
suspend fun getAdv(app: Application): String = withContext(Dispatchers.IO) {
    AdvertisingIdClient.getAdvertisingIdInfo(app).id.toString()
}
