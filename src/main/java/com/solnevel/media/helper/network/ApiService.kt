/*
 * Retrofit interface with one POST of a PostBody to the Conversion path under the base URL,
 * decoded as StringClass.
 */
package com.solnevel.media.helper.network

import com.solnevel.media.helper.network.models.postmodel.PostBody
import com.solnevel.media.helper.network.models.postmodel.StringClass
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {

    @POST("Conversion")
    fun postConversion(@Body postBody: PostBody): Call<StringClass>
}
