/*
 * Callback contract for attribution results; TridentManager reports every outcome through
 * onConversionDataSuccess, with null meaning failure.
 */
package com.solnevel.media.helper

import com.solnevel.media.helper.network.models.postmodel.StringClass

interface TridentConversionListener {

    fun onConversionDataSuccess(data: StringClass?)

    fun onConversionDataFail(errorMessage: String)

    fun onAppOpenAttribution(attributionData: Map<String, String>)

    fun onAttributionFailure(errorMessage: String)
}
