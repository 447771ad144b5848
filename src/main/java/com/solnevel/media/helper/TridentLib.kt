/*
 * Lazily creates and keeps one TridentManager backed by the Retrofit ApiService. It also holds an
 * optional test PostBody, set through makeTestResponse, which TridentManager.init sends instead of
 * building one from the device.
 */
package com.solnevel.media.helper

import com.solnevel.media.helper.network.ApiHelper
import com.solnevel.media.helper.network.RetrofitBuilder
import com.solnevel.media.helper.network.models.postmodel.PostBody

object TridentLib {

    private var tridentManager: TridentManager? = null
    var testPostBody: PostBody? = null

    fun getInstance(): TridentManager {
        if (tridentManager == null) {
            tridentManager = TridentManager(
                ApiHelper(
                    RetrofitBuilder.apiService
                )
            )
        }
        return tridentManager as TridentManager
    }

    fun makeTestResponse(testBody: PostBody) {
        testPostBody = testBody
    }
}
