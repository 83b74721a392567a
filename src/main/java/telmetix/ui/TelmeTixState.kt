/*
 * The two UI states: close the dialog, or show a property list.
 */
package telmetix.ui

import com.selvozo.ui.telmetix.model.PropertyListUiModel

sealed class TelmeTixState {
    data object Dismiss : TelmeTixState()
    data class ShowPropertyList(val items: PropertyListUiModel) : TelmeTixState()
}
