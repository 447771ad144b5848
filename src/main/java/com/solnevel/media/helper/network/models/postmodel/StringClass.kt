/*
 * Holds attribution data for one ad event: campaign, ad group, network, source and timestamp
 * fields, an attributed flag and an untyped errors list.
 */
package com.solnevel.media.helper.network.models.postmodel

data class StringClass(
    val adEventId: String,
    val adGroupId: String,
    val adGroupName: String,
    val adType: String,
    val attributed: Boolean,
    val campaignId: String,
    val campaignName: String,
    val errors: List<Any>,
    val externalId: String,
    val networkSubtype: String,
    val networkType: String,
    val source: String,
    val timestamp: String
)
