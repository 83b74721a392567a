package app.twentyfourhours.ui

import people.viewmodel.tc.PeopleTcViewModel

/** Refreshes the 24-hour users of [receiver]. */
class UpdateUsersAction(private val receiver: PeopleTcViewModel) : () -> Unit {
    /**
     * Implementing () -> Unit lets this object be passed as a plain callback.
     */
    override operator fun invoke() {
        receiver.update24HoursUsers()
    }
}
