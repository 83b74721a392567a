package app.twentyfourhours.ui

import com.selvozo.ui.start.StartViewModel
import people.viewmodel.tc.PeopleTcViewModel

/**
 * Runs a no-argument action on [receiver]: case 0 consumes the 24-hour user messages of a
 * [PeopleTcViewModel], any other case refreshes a [StartViewModel].
 */
class ConsumeMessagesAction(
    private val caseIndex: Int,
    private val receiver: Any
) : () -> Unit {

    override operator fun invoke() {
        when (caseIndex) {
            // A receiver that does not match the case throws ClassCastException. Case 0 needs
            // PeopleTcViewModel; any other case needs StartViewModel.
            0 -> (receiver as PeopleTcViewModel).consume24HoursMessages()
            else -> (receiver as StartViewModel).refresh()
        }
    }
}
