/*
 * Passes a conversion PostBody straight to ApiService.postConversion and returns its result
 * unchanged.
 */
package com.solnevel.media.helper.network

import com.solnevel.media.helper.network.models.postmodel.PostBody

class ApiHelper(private val apiService: ApiService) {

    fun postConversion(postBody: PostBody) = apiService.postConversion(postBody)
}
