/*
 * Holds feedback availability flags, with every value defaulting to false.
 */
package com.selvozo.domain.feedback.model

class FeedbackDomainDto(
        private val isNativeRatingAvailable: Boolean = false,
        val isFeedbackOptionAvailable: Boolean = false,
        val hasDeclinedFeedback: Boolean = false
)
