package com.selvozo.domain.onboarding.model

/**
 * Domain model for the limits of each contact type.
 */
data class LimitsModel(
    val resident: Int,
    val neighbour: Int,
    val other: Int
)
