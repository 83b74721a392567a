/*
 * Kinds of trailing control an option row can show.
 */
package com.selvozo.crow.view.model

sealed class OptionAction {
    data class Button(val text: String) : OptionAction()
    data class Switch(val on: Boolean) : OptionAction()
    object Arrow : OptionAction()
}
