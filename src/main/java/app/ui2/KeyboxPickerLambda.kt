/*
 * Serves two call sites through one callable object. kind selects the branch, and each branch
 * casts the untyped payload, first and second fields to the types it needs, so a mismatched
 * argument throws ClassCastException when the object is invoked.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.selvozo.ui.onboarding.model.KeyBoxUiModel

// Shared callback: kind 0 fills semantics, any other kind handles a keybox code selection.
class KeyboxPickerLambda(
    private val payload: Any,
    private val first: Any,
    private val second: Any,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val scope = p1 as SemanticsPropertyReceiver
                val trimmedName = annotatedStringOf(first as Pair<*, *>)
                val outcome = annotatedStringOf(second as Pair<*, *>)
                val log = (payload as String)
                // If payload is "Card" and the two annotatedStringOf results are "A" and "B", the
                // description becomes "Card,AB", because the two results are joined with no
                // separator.
                scope.contentDescription = "" + log + "," + trimmedName + outcome
            }
            else -> {
                val code = p1 as String
                val setDropdownExpanded = second as MutableState<Boolean>
                // The dropdown is closed before the selection callback runs, so the menu is
                // dismissed even if the callback throws.
                setDropdownExpanded.value = false
                val original = first as KeyBoxUiModel
                val updated = original.copy(keyboxCode = code)
                val onKeyBoxSelected = payload as ((KeyBoxUiModel) -> Unit)
                onKeyBoxSelected(updated)
            }
        }
    }
}
