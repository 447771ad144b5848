/*
 * Holds the app bundle identifier, which Gson writes under the JSON key "bundle".
 */
package com.solnevel.media.helper.network.models.postmodel

import com.google.gson.annotations.SerializedName

data class App(
    @SerializedName("bundle")
    val bundle: String
)
