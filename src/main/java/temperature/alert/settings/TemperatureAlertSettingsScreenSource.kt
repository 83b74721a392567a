/*
 * Lays out the alert settings form for one mode, the high or the low limit. The slider edits a
 * local value, and the caller passes in the chosen sensor; both feed isChanged, which enables
 * save. Save and delete either call back at once or first open a confirm dialog, which is held in
 * local DialogData state and drawn before the scaffold. While state.isLoading is set, a spinner
 * replaces the form. Errors arrive through state.errorMessageRes and are shown as a snackbar.
 */
package temperature.alert.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Slider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.lanredex.place.PlaceResources
import app.panel.ui.AppTheme
import app.temperatures.details.mountLabel
import app.ui2.Button
import app.ui2.ErrorSnackbar
import app.ui2.JupiterTextButton
import app.ui2.ListItem
import app.ui2.ListItemOf
import app.ui2.LoadingIndicator
import app.ui2.SnackbarScaffold
import app.ui2.showConfirmDialog
import com.selvozo.R
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType

/**
 * Source form of the compiled TemperatureAlertSettingsScreen (its restart lambdas TemperatureDeviceSettingsContent
 * and TemperatureDeviceSettingsScreen, the slider's ThresholdChangeHandler, the delete dialog's
 * TemperatureAlertDialogOpener and the save's SaveAlertAction are kept out), under the name and parameters that
 * TemperatureAlertSettings calls: cancel and save above the limit's slider (-10° to 45°), the alert's location
 * (the room or one of its sensors), and, for an alert that exists, its delete button. An error of the view model
 * shows as a snackbar, then the one-shot state is reset.
 */
@Composable
fun TemperatureAlertSettingsScreen(
    modifier: Modifier,
    screenData: TemperatureAlertScreenData,
    state: TemperatureAlertSettingsUiState,
    selectedSensor: TemperatureDeviceModel?,
    onCancelClick: () -> Unit,
    onSaveClick: (TemperatureAlertModel, Boolean) -> Unit,
    onDeleteClick: (String) -> Unit,
    onLocationClick: (TemperatureDeviceModel?) -> Unit,
    resetUiEvents: () -> Unit,
) {
    // Remembered, so the same host survives recomposition; the effect below and the scaffold both
    // use it.
    val snackbarHostState = remember { SnackbarHostState() }
    // Read here during composition because the click lambdas below are not composable, so they
    // call strings.getStringById instead of AppTheme.getString.
    val strings = AppTheme.stringProvider()
    // Keyed on the error resource, so the effect restarts only when that value changes; a new key
    // cancels a snackbar still showing, along with its pending reset.
    LaunchedEffect(state.errorMessageRes) {
        state.errorMessageRes?.let {
            // showSnackbar suspends until the snackbar is dismissed or times out, so resetUiEvents
            // runs only after that; if the effect is cancelled first, the reset is skipped.
            snackbarHostState.showSnackbar(strings.getStringById(it))
            resetUiEvents()
        }
    }

    val alert = screenData.temperatureAlert
    // The saved limit of the mode on screen: thresholdHigh for a high alert, thresholdLow
    // otherwise, and null when there is no alert or that limit is unset.
    val savedThreshold = if (screenData.isHighTemperature) alert?.thresholdHigh else alert?.thresholdLow
    // rememberSaveable keeps the slider position across configuration changes; with no saved limit
    // the slider starts at 17, so a new low alert opens at 17°.
    var temperature by rememberSaveable { mutableFloatStateOf((savedThreshold ?: 17).toFloat()) }
    // ThresholdChangeHandler: changed while the slider's whole degrees differ from the saved limit, or no alert exists
    var thresholdChanged by rememberSaveable { mutableStateOf(alert == null) }
    // Plain remember, so unlike the slider an open dialog is not restored after the activity is
    // recreated.
    var dialog by remember { mutableStateOf(DialogData()) }
    val closeDialog = { dialog = DialogData() }
    // Save is enabled when the limit moved or the location differs from the alert's; a new alert
    // starts as changed, and for a room alert (sensorId null) with no sensor selected only the
    // slider counts.
    val isChanged = thresholdChanged || alert?.sensorId != selectedSensor?.deviceId

    // Only the save warning and the delete confirmation set showDialog, and each of their buttons
    // calls closeDialog.
    if (dialog.showDialog) {
        showConfirmDialog(
            title = dialog.dialogTitle,
            confirm = dialog.dialogConfirmMessage,
            onConfirm = dialog.onConfirm,
            message = dialog.dialogDescription,
            cancelLabel = dialog.dialogDismissMessage,
            onCancel = dialog.onDismiss,
        )
    }

    SnackbarScaffold(
        snackbarHostState = snackbarHostState,
        snackbar = { ErrorSnackbar(it) },
        modifier = modifier.testTag("Temperature.Details.Alert.Settings"),
    ) {
        // While loading, a centred spinner replaces the whole form, including cancel and save.
        if (state.isLoading) {
            Box(Modifier.fillMaxSize()) { LoadingIndicator(Modifier.align(Alignment.Center)) }
        } else {
            // Scrolls, so the location item and the delete button can still be reached when the
            // column is taller than the screen.
            Column(Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 8.dp).verticalScroll(rememberScrollState())) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    JupiterTextButton(onClick = onCancelClick, modifier = Modifier.testTag("Temperature.Alert.Settings.Cancel")) {
                        Text(AppTheme.getString(R.string.common_cancel))
                    }
                    // Takes the width left between the two buttons and is cut to one ellipsized
                    // line, so a long title cannot push the buttons out.
                    Text(
                        AppTheme.getString(if (screenData.isHighTemperature) R.string.temperature_alert_settings_screen_kt2_is_high_temperature else R.string.temperature_alert_settings_screen_kt2_0552),
                        modifier = Modifier.weight(1f).testTag("Temperature.Alert.Settings.Header"),
                        color = AppTheme.colors.text.primary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The slider value is truncated, not rounded: 30.9 in high mode saves
                    // thresholdHigh = 30 and thresholdLow = null, and -3.6 in low mode saves
                    // thresholdLow = -3. Copying an existing alert keeps its other fields but
                    // clears the other mode's limit.
                    JupiterTextButton(
                        onClick = {
                            // SaveAlertAction: the limit of this mode alone (whole degrees), at the chosen location
                            val threshold = temperature.toInt()
                            val high = threshold.takeIf { screenData.isHighTemperature }
                            val low = threshold.takeUnless { screenData.isHighTemperature }
                            val deviceId = selectedSensor?.deviceId
                            val updated = alert?.copy(thresholdHigh = high, thresholdLow = low, sensorId = deviceId)
                                ?: TemperatureAlertModel(roomId = screenData.roomTemperatures.roomId, sensorId = deviceId, thresholdHigh = high, thresholdLow = low)
                            if (screenData.shouldShowWarningDialog && alert != null) {
                                // The warning appears only for an existing alert and only when
                                // screenData asks for it; confirming saves with true as the second
                                // argument, while dismissing saves nothing and leaves the form as
                                // edited.
                                dialog = DialogData(
                                    showDialog = true,
                                    dialogTitle = strings.getStringById(R.string.temperature_alert_duplicate_warning_title_txt),
                                    dialogDescription = strings.getStringById(R.string.temperature_alert_duplicate_warning_message_txt),
                                    dialogDismissMessage = strings.getStringById(R.string.discard_message_res),
                                    dialogConfirmMessage = strings.getStringById(R.string.fw_confirm_btn),
                                    onDismiss = closeDialog,
                                    onConfirm = { closeDialog(); onSaveClick(updated, true) },
                                )
                            } else {
                                // Without the warning, the save goes straight out with false.
                                onSaveClick(updated, false)
                            }
                        },
                        modifier = Modifier.testTag("Temperature.Alert.Settings.Save"),
                        enabled = isChanged,
                    ) {
                        // Shown in the secondary text colour while save is disabled.
                        Text(
                            AppTheme.getString(R.string.rules_section_content_secondary_button_text),
                            color = if (isChanged) AppTheme.colors.text.primary else AppTheme.colors.text.secondary,
                            maxLines = 1,
                        )
                    }
                }
                Text(
                    AppTheme.getString(
                        if (screenData.isHighTemperature) R.string.temperature_alert_trigger_threshold_high
                        else R.string.temperature_alert_trigger_threshold_low,
                    ),
                    modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                    color = AppTheme.colors.text.primary,
                )
                // Uses the same toInt truncation as save, so the number shown is the one stored.
                Text(
                    "${temperature.toInt()}°",
                    modifier = Modifier.align(Alignment.CenterHorizontally).testTag("Temperature.Alert.Settings.Temperature.Value"),
                    color = AppTheme.colors.text.primary,
                    style = AppTheme.typography.header,
                )
                // No steps are set, so the slider moves continuously and only its whole part is
                // compared and saved; with a saved limit of 20, moving to 20.8 reads 20 and leaves
                // save off unless the location changed, while 21.1 turns it on.
                Slider(
                    value = temperature,
                    onValueChange = {
                        temperature = it
                        thresholdChanged = savedThreshold == null || savedThreshold != it.toInt()
                    },
                    valueRange = -10.0f..45.0f,
                    modifier = Modifier.padding(horizontal = 8.dp).testTag("Temperature.Alert.Settings.Slider"),
                )
                Text(
                    AppTheme.getString(R.string.temperature_alert_location_header),
                    modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                    color = AppTheme.colors.text.primary,
                )
                // The title falls back from the sensor's mount label to the room's place name, and
                // the reading from the sensor's temperature to the room average to "__"; tapping
                // passes the current selection to onLocationClick.
                ListItemOf(
                    ListItem.Generic(
                        title = selectedSensor?.mountLabel()
                            ?: AppTheme.getString(PlaceResources.getPlaceNameRes(screenData.roomTemperatures.key)),
                        description = "${selectedSensor?.temperature ?: screenData.roomTemperatures.averageTemperature ?: "__"}°",
                        onAction = { onLocationClick(selectedSensor) },
                    ),
                    modifier = Modifier.testTag("Temperature.Alert.Settings.Component.Item"),
                )
                // Delete appears only for a saved alert; alert is a local val, so it stays
                // non-null inside the click lambda below.
                if (alert != null) {
                    Button(
                        text = AppTheme.getString(R.string.common_delete),
                        buttonType = ButtonType.DestructiveSecondary,
                        buttonSize = ButtonSize.Large,
                        // TemperatureAlertDialogOpener: confirmed, the dialog closes and the alert is deleted
                        onClick = {
                            dialog = DialogData(
                                showDialog = true,
                                dialogTitle = strings.getStringById(R.string.temperature_alert_dialog_opener),
                                dialogDescription = strings.getStringById(R.string.temperature_alert_dialog_opener_0239),
                                dialogDismissMessage = strings.getStringById(R.string.consent_click_listener_set_negative_button),
                                dialogConfirmMessage = strings.getStringById(R.string.delete_button_description),
                                onDismiss = closeDialog,
                                onConfirm = { closeDialog(); onDeleteClick(alert.id ?: "") },
                            )
                        },
                        modifier = Modifier.fillMaxWidth().padding(top = 24.dp).testTag("Temperature.Details.Alert.Settings.Delete"),
                    )
                }
            }
        }
    }
}
