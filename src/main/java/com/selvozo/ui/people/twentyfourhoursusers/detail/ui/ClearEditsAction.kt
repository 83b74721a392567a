/*
 * Callable action that clears request errors through the owner's clearUserEdits.
 */
package com.selvozo.ui.people.twentyfourhoursusers.detail.ui

internal class ClearEditsAction(private val owner: TwentyFourHoursUserViewModel) : () -> Unit {
    override fun invoke() {
        owner.clearUserEdits()
    }
}
