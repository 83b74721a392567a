/*
 * Groups six shared callbacks into one value that is passed to the wizard screen.
 */
package app.automation.observer

data class CommonActions(
    val hasRuleDataBeenEdited: () -> Boolean,
    val onCloseWizard: () -> Unit,
    val onDiscardChanges: () -> Unit,
    val onHideDeleteConfirmationDialog: () -> Unit,
    val onHideDiscardChangesDialog: () -> Unit,
    val onSnackbarShow: () -> Unit,
)
