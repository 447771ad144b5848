package com.solnevel.media.helper.network

import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilder {

    /**
     * Retrofit needs the base URL to end in "/" for relative endpoint paths to append. The system
     * property trident.baseUrl points it at another server.
     */
    private val BASE_URL = System.getProperty("trident.baseUrl", "https://conversions.example/api/")

    private fun getRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(getOkHttp())
            .build()
    }

    val apiService: ApiService = getRetrofit().create(ApiService::class.java)

    private fun getOkHttp(): OkHttpClient {
        // The User-Agent interceptor runs first, so both loggers see its header. The network
        // logger prints headers only. The application logger prints full bodies, which hold the
        // advertising ID, only while the OkHttp log tag is set to DEBUG on the device.
        return OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor())
            .addNetworkInterceptor(
                HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.HEADERS)
            )
            .addInterceptor(
                HttpLoggingInterceptor()
                    .setLevel(
                        if (Log.isLoggable("OkHttp", Log.DEBUG)) HttpLoggingInterceptor.Level.BODY
                        else HttpLoggingInterceptor.Level.NONE
                    )
            )
            .build()
    }


}
