/*
 * Carries a conversion timestamp as a string, which Gson writes under the JSON key "timestamp".
 */
package com.solnevel.media.helper.network.models.postmodel

import com.google.gson.annotations.SerializedName

data class Conversion(
    @SerializedName("timestamp")
    val timestamp: String
)
