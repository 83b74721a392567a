package com.selvozo.domain.camera.model

/**
 * Unlike the other camera models here, this one is not Parcelable.
 */
data class PhotographModel(
    val image: String = "",
    val label: String = "",
)
