/*
 * Mirrors AccessCodeUiModel with an added location; it defaults to null and empty strings.
 */
package com.selvozo.ui.onboarding.model

data class KeyBoxUiModel(
    val hasCode: Boolean? = null,
    val code: String = "",
    val location: String = ""
)
