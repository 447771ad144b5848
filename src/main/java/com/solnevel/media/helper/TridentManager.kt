/*
 * Sends a conversion request at most once per install and reports the result to a listener. init
 * returns at once if a private preference flag is set. Otherwise, on the IO dispatcher, it builds
 * the body, posts it through ApiHelper and handles one of three outcomes: a response, a transport
 * failure or an error while building the body. For each, it sets the flag first and then calls
 * onConversionDataSuccess, passing null for failure. The flag is written only after an outcome, so
 * a process that dies mid-request retries on the next init.
 */
package com.solnevel.media.helper

import android.content.Context
import com.solnevel.media.helper.network.ApiHelper
import com.solnevel.media.helper.network.models.postmodel.StringClass
import com.solnevel.media.helper.utils.BodyBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TridentManager( private val apiHelper: ApiHelper) {

    fun init(context: Context, appKey: String, conversionListener: TridentConversionListener) {
        if (!checkLaunch(context)) {
            GlobalScope.launch(Dispatchers.IO) {


                // A failed advertising ID lookup (no Play services, or no ID) counts as a failure.
                val bodyAPI = try {
                    TridentLib.testPostBody ?: BodyBuilder.buildBodyObject(context)
                } catch (e: Exception) {
                    setCheckLaunch(context)
                    // This path calls the listener on the IO thread, whereas Retrofit on Android
                    // delivers enqueue callbacks on the main thread.
                    conversionListener.onConversionDataSuccess(null)
                    return@launch
                }

                apiHelper.postConversion(bodyAPI).enqueue(object : Callback<StringClass> {
                    override fun onResponse(
                        call: Call<StringClass>,
                        response: Response<StringClass>
                    ) {
                        // A non-2xx reply also lands here; Retrofit's body() is null then, so the
                        // listener gets null.
                        setCheckLaunch(context)
                        conversionListener.onConversionDataSuccess(response.body())
                    }

                    override fun onFailure(call: Call<StringClass>, t: Throwable) {
                        setCheckLaunch(context)
                        conversionListener.onConversionDataSuccess(null)
                    }

                })


            }
        }
    }

    /**
     * The flag defaults to false, so a fresh install reads as not yet launched.
     */
    private fun checkLaunch(context: Context): Boolean {
        val prefs = context.getSharedPreferences("laucnhNumber", Context.MODE_PRIVATE)
        return prefs.getBoolean("isFirst", false)

    }

    internal fun setCheckLaunch(context: Context) {
        val prefs = context.getSharedPreferences("laucnhNumber", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("isFirst", true).apply()

    }
}
