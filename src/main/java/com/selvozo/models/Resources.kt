/*
 * Holds customer-service and terms links; every property defaults to null, so an absent JSON key
 * yields null, and phone and terms stay mutable.
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Resources(

    @Json(name = "CustomerServiceUrl")
    val customerServiceUrl: String? = null,

    @Json(name = "CustomerServicePhone")
    var customerServicePhone: String? = null,

    @Json(name = "CustomerServiceFaqUrl")
    val faqUrl: String? = null,

    @Json(name = "TermsUrl")
    var termsUrl: String? = null

)
