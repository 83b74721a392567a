package smartplug.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.ui2.SheetContainer as ContentContainer
import app.ui2.BackScreenWithText
import app.ui.evdavo.EvdaVoUiState
import app.panel.ui.AppDimens
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import com.selvozo.R
import com.selvozo.domain.evdavo.model.SmartPlugItemModel
import com.selvozo.domain.evdavo.model.SmartPlugTypeModel

/**
 * This composable posts the dialog that prompts the dealer if they want to discard the changes they made.
 *
 * @param onDismiss callback that fires when the dealer press on the negative button or outside the dialog.
 * @param onDiscard callback that fires when the dealer press on the positive button.
 */
@Composable
fun DiscardChangesDialog(
    onDismiss: () -> Unit,
    onDiscard: () -> Unit,
) {
    // The JupiterContext receiver is passed as the AppTheme that the buttons and the title take.
    JupiterContext {
        // A tap outside the dialog and the Cancel button both call only onDismiss. Only the OK
        // button calls onDiscard.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { ConfirmButton(onDiscard, this).invoke() },
            dismissButton = { CancelButton(onDismiss, this).invoke() },
            title = { HelperText(this).invoke() },
        )
    }
}

/**
 * This composable posts the dialog that prompts the dealer if they want to discard the changes they made.
 * This composable uses [DiscardChangesDialog] in order to show this dialog.
 *
 * @param showDiscardChangesDialog flag that is used to determine if the dialog will be shown.
 * @param onDismiss callback that fires when the dealer press on the negative button or outside the dialog.
 * @param onDiscard callback that fires when the dealer press on the positive button.
 */
@Composable
fun ConditionalDiscardDialog(
    showDiscardChangesDialog: Boolean,
    onDismiss: () -> Unit,
    onDiscard: () -> Unit,
) {
    if (showDiscardChangesDialog) {
        // OK first discards the changes and then hides the dialog, in that order. The combined
        // lambda is remembered against both callbacks, so it is rebuilt only when either one
        // changes.
        val onDismissDialog: () -> Unit = remember(onDismiss, onDiscard) {
            {
                onDiscard()
                onDismiss()
            }
        }
        // The plain onDismiss is kept for Cancel and outside taps, so they hide the dialog without
        // discarding.
        DiscardChangesDialog(onDismiss, onDismissDialog)
    }
}

/**
 * This composable shows a loading message to the dealer.
 *
 * @param modifier a [Modifier] instance that contains modifications that will be applied to the [Box].
 */
@Composable
fun CenteredText(modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        Text(AppTheme.getString(R.string.mobile_message_loading), Modifier.align(Alignment.Center))
    }
}

/**
 * This composable posts the editing screen of a Smart Plug.
 *
 * @param uiState a [EvdaVoUiState] instance that holds all the necessary information to post this screen.
 * @param hasNameBeenEdited flag that returns if the label on the block has been manually edited by the dealer
 * @param model a model of a [SmartPlugItemModel] that holds all the required information for this composable.
 * @param onActionClick callback that fires when the dealer presses the action button.
 * @param onBackClick callback that fires when pressing the back top bar icon.
 * @param onDiscardChanges callback that fires when the dealer confirms that they want to discard the changes they made.
 * @param onHideDiscardChangesDialog callback that fires when the dealer decides to cancel the discard of their changes.
 * @param onSmartPlugNameUpdate callback that fires when there is a value change on the text field of the name of
 * the [SmartPlugItemModel].
 * @param modifier a [Modifier] instance that holds the different modifications that will be applied to this
 * composable.
 */
@Composable
fun SmartPlugEditContent(
    uiState: EvdaVoUiState,
    hasNameBeenEdited: () -> Boolean,
    model: SmartPlugItemModel?,
    onActionClick: () -> Unit,
    onBackClick: () -> Unit,
    onDiscardChanges: () -> Unit,
    onHideDiscardChangesDialog: () -> Unit,
    onSmartPlugNameUpdate: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // With no model, only the loading text is shown and none of the edit content is built.
    if (model === null) { CenteredText(Modifier.fillMaxWidth()) }
    else {
        val keyboardController = LocalSoftwareKeyboardController.current
        // The action is enabled only when no save is running, the label is not empty and the name
        // has been edited. For example, an empty label keeps it disabled even after an edit. The
        // value is recomputed when uiState or model changes.
        val actionButtonEnabled = remember(uiState, model) {
            !uiState.isLoading && model.label.length > 0 && hasNameBeenEdited.invoke()
        }
        Column(modifier, verticalArrangement = Arrangement.Top) {
            // The message's action button calls onActionClick, and its other click goes back
            // through onBackClick.
            BackScreenWithText(
                title = AppTheme.getString(R.string.mobile_nameissue_heading),
                onBackClick = onBackClick,
                text = AppTheme.getString(R.string.mobile_nameissue_actionlabel),
                enabled = actionButtonEnabled,
                onActionClick = onActionClick
            )
            ContentContainer {
                ArmingPanelUseCaseContent(
                    uiState = uiState,
                    onHideDiscardChangesDialog = onHideDiscardChangesDialog,
                    onDiscardChanges = onDiscardChanges,
                    model = model,
                    keyboardController = keyboardController,
                    onSmartPlugNameUpdate = onSmartPlugNameUpdate,
                )
            }
        }
    }
}

/**
 * This composable shows a description of the given smart plug type. Nothing is shown for
 * [SmartPlugTypeModel.TC_INDOOR].
 *
 * @param type the type of smart plug to describe.
 */
@Composable
fun SmartPlugTypeDescription(type: SmartPlugTypeModel) {
    // TC_INDOOR shows no description at all. Every other type shows the availability label
    // followed by its type name.
    if (type != SmartPlugTypeModel.TC_INDOOR) {
        JupiterContext {
            Text(
                getString(R.string.mobile_smartplug_option_available_to_panel),
                Modifier.padding(top = AppDimens.titleTopPadding),
                style = typography.label
            )
            Text(
                modifier = Modifier.padding(top = 8.dp),
                style = typography.bodyBold,
                text = getString(
                    when (type) {
                        // Only INDOOR gets the indoor label. Any other type that reaches this
                        // point shows the outdoor label.
                        SmartPlugTypeModel.INDOOR -> R.string.mobile_smartplug_type_indoor
                        else -> R.string.mobile_smartplug_type_outdoor
                    }
                )
            )
        }
    }
}
