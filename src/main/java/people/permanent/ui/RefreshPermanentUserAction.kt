/*
 * Wraps a PeopleTcViewModel as a no-argument callback that calls updatePermanentUsers when
 * invoked.
 */
package people.permanent.ui

import people.viewmodel.tc.PeopleTcViewModel

class RefreshPermanentUserAction(private val receiver: PeopleTcViewModel) : () -> Unit {
    override fun invoke() {
        receiver.updatePermanentUsers()
    }
}
