/*
 * Pairs one question text with its answer, both empty by default.
 */
package com.selvozo.ui.onboarding.model

data class ValneRenUiModel(
    val question: String = "",
    val answer: String = ""
)
