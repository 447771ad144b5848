/*
 * Assembles a PostBody from the package name, advertising id, app version and Android release,
 * plus a conversion timestamp taken from the current instant. A non-null TridentLib.testPostBody
 * is returned in its place.
 */
package com.solnevel.media.helper.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.solnevel.media.helper.TridentLib
import com.solnevel.media.helper.network.models.postmodel.App
import com.solnevel.media.helper.network.models.postmodel.Conversion
import com.solnevel.media.helper.network.models.postmodel.Device
import com.solnevel.media.helper.network.models.postmodel.PostBody
import java.math.BigDecimal
import java.time.Instant

object BodyBuilder {

    /**
     * The advertising id lookup blocks, so call this off the main thread; a null id throws through
     * the !! operator.
     */
    fun buildBodyObject(context: Context): PostBody {

        // For example, epochSecond 1700000000 and nano 123456789 give 1700000000123456790, which
        // the Conversion below turns into "1700000000.123456".
        val time = Instant.now()

        // Current time in nanoseconds, plus one
        val totalNanoSeconds =
            BigDecimal.valueOf(time.epochSecond)
                .multiply(BigDecimal.valueOf(1_000_000_000L))
                .add(BigDecimal.valueOf(time.nano.toLong()))
                .add(BigDecimal.ONE)
        // Because of the elvis operator, the advertising id and package lookups run only when no
        // test body is set.
        return TridentLib.testPostBody ?: PostBody(
            0,
            App(context.packageName),
            Device(
                AdvertisingIdClient.getAdvertisingIdInfo(context).id!!,
                context.packageManager
                    .getPackageInfo(context.packageName, PackageManager.GET_META_DATA).versionName,
                Build.VERSION.RELEASE,
                "1.0.1",
                0,
                false,
            ),
            // Seconds, a dot, then the first six digits of the fraction
            Conversion(
                totalNanoSeconds.toString().substring(0, 10) + "." +
                        totalNanoSeconds.toString().substring(10, 16)
            )
        )
    }
}
