package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A camera of the panel, as the panel endpoint sends it (PhotoCameraJsonAdapter reads Id and Label).
 */
@JsonClass(generateAdapter = true)
data class PhotoCamera(
    @Json(name = "Id")
    val id: String? = null,

    @Json(name = "Label")
    val label: String? = null,
)
