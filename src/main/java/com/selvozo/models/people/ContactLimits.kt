/*
 * Groups three integer ranges, one per contact category.
 */
package com.selvozo.models.people


data class ContactLimits(
        val residents: IntRange,
        val neighbours: IntRange,
        val emergency: IntRange
)
