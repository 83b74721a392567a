/*
 * Chooses a row's trailing control: an arrow, a switch with its state, or a captioned button.
 */
package com.selvozo.crow.view.model.account

sealed class OptionAction {

    object Arrow : OptionAction()

    data class Switch(val on: Boolean) : OptionAction()

    data class Button(val text: ActionTitle) : OptionAction()
}
