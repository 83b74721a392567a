/*
 * Pairs a comments string, which is empty by default, with a modified flag that starts as false.
 */
package com.selvozo.ui.onboarding.model

internal data class AdditionalCommentsUiModel(
    val comments: String = "",
    val modified: Boolean = false
)
