package com.selvozo.ui.people.twentyfourhoursusers.detail.ui

import androidx.navigation.fragment.findNavController

/**
 * Action that first asks the feedback view model to update 24-hour users, then calls h on the nav
 * controller.
 */
internal class NavigateBackAction(private val fragment: TwentyFourHoursUserFragment) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            feedbackViewModel.value.update24HoursUsers()
            findNavController().h()
        }
    }
}
