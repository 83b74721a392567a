package com.selvozo.ui.onboarding.model

/**
 * Question and answer both start empty until the user fills them in.
 */
internal data class ValneRenUiModel(
    val question: String = "",
    val answer: String = ""
)
