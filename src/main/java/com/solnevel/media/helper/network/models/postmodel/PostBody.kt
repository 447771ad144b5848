/*
 * Top-level JSON body that nests App, Device and Conversion beside an integer conversionType, each
 * serialized through its own annotations.
 */
package com.solnevel.media.helper.network.models.postmodel

import com.google.gson.annotations.SerializedName

data class PostBody(
    @SerializedName("conversionType")
    val conversionType: Int,
    @SerializedName("app")
    val app: App,
    @SerializedName("device")
    val device: Device,
    @SerializedName("conversion")
    val conversion: Conversion
)
