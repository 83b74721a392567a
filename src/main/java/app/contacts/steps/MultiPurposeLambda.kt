/*
 * Adapts a two-argument function to three unrelated actions chosen by an integer kind. Kind 0
 * opens the remove dialog on an onboarding fragment. Kind 1 searches a character sequence for the
 * earliest of several strings. Any other kind selects a time slot in a time-slots fragment's view
 * model. What target and both arguments mean depends on kind, and each branch casts them, so
 * callers must pass matching types.
 */
package app.contacts.steps

import com.selvozo.crow.planned.presentation.ui.fragment.TimeSlotsFragment
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.ui.onboarding.view.fragment.OnboardingFragment

/**
 * Class that calls different implementations of invoke, based on a "kind" passed in the constructor.
 */
class MultiPurposeLambda(private val kind: Int, val target: Any) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        // Kinds 0 and 1 pick their own branches, and every other value, negatives included, goes
        // to the time-slot branch; a wrong argument type fails with ClassCastException at the
        // cast.
        return when (kind) {
            0 -> invokeOnboarding(first as ContactPersonDto.Type, second as Int)
            1 -> invokeDelimiter(first as CharSequence, second as Int)
            else -> invokeTimeSlots(first as Int, second as Boolean)
        }
    }

    private fun invokeOnboarding(type: ContactPersonDto.Type, position: Int): Any {
        val fragment = target as OnboardingFragment
        val contacts = fragment.exposed.getContact().contacts
        // Residents, neighbours and other contacts are passed as one new list in that order, with
        // the count from countContacts for the given type and position.
        fragment.showRemoveDialog(
            contacts.contactLefts,
            ArrayList(contacts.residents + contacts.neighbours + contacts.otherContacts),
            contacts.countContacts(type, position),
            contacts.isTheOnlyResidentContact,
            contacts.canAdministerContacts
        )
        return Unit
    }

    /**
     * Finds the first of the target strings that occurs at or after the start index and
     * returns its index together with its length.
     */
    private fun invokeDelimiter(charSequence: CharSequence, startIndex: Int): Any? {
        val strings = target as List<String>
        val match: Pair<Int, String>? = if (strings.size == 1) {
            val string = strings.single()
            val index = charSequence.indexOf(string, startIndex)
            if (index >= 0) Pair(index, string) else null
        } else {
            var found: Pair<Int, String>? = null
            // The range includes the sequence length itself, and a negative start is raised to 0.
            val indices = startIndex.coerceAtLeast(0)..charSequence.length
            if (charSequence is String) {
                for (index in indices) {
                    // At each index the first string in list order that matches wins, so the
                    // lowest index is found first; e.g. strings ["ab", "b"] in "xab" from 0 give
                    // (1, 2).
                    val matchingString = strings.firstOrNull {
                        it.regionMatches(0, charSequence, index, it.length, false)
                    }
                    if (matchingString != null) {
                        found = Pair(index, matchingString)
                        break
                    }
                }
            } else {
                for (index in indices) {
                    val matchingString = strings.firstOrNull {
                        it.regionMatches(0, charSequence, index, it.length, false)
                    }
                    if (matchingString != null) {
                        found = Pair(index, matchingString)
                        break
                    }
                }
            }
            found
        }
        return match?.let { Pair(it.first, it.second.length) }
    }

    private fun invokeTimeSlots(position: Int, value: Boolean): Any {
        val viewModel = (target as TimeSlotsFragment).viewModel
        // With position 2 and value true only slot 2 ends selected; with value false every slot is
        // cleared.
        val selected = viewModel.currentUiModel.timeSlots.mapIndexed { index, modelSlot ->
            if (index == position && value) {
                modelSlot.copy(selected = true)
            } else {
                modelSlot.copy(selected = false)
            }
        }

        viewModel.uiState.value = viewModel.currentUiModel.copy(
            timeSlots = selected,
            hasSelection = selected.any { it.selected }
        )
        return Unit
    }

}
