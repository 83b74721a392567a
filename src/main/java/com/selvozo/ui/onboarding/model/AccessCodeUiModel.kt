/*
 * Pairs a nullable yes/no flag with a code string; they default to null and empty.
 */
package com.selvozo.ui.onboarding.model

data class AccessCodeUiModel(
    val hasCode: Boolean? = null,
    val code: String = ""
)
