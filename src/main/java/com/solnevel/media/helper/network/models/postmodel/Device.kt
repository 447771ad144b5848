/*
 * Describes the device inside a request body: its id and id type, its app, OS and SDK versions,
 * and an ad-tracking limit flag.
 */
package com.solnevel.media.helper.network.models.postmodel

import com.google.gson.annotations.SerializedName

data class Device(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("appVersion")
    val appVersion: String,
    @SerializedName("osVersion")
    val osVersion: String,
    @SerializedName("sdkVersion")
    val sdkVersion: String,
    @SerializedName("idType")
    val idType: Int,
    @SerializedName("limitAdTracking")
    val limitAdTracking: Boolean
)
