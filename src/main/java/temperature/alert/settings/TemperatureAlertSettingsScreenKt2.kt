/*
 * Builds a Compose screen that edits one temperature alert: a threshold from a slider and the
 * sensor location it watches. TemperatureAlertSettingsScreen holds the snackbar and the isSaving
 * flag, and shows either a loading indicator or AlertSettingsSheet. The sheet owns the slider
 * temperature, the hasChanges flag and a single dialogState, which it passes down to the header,
 * the slider, the location row and the delete button. The header builds the TemperatureAlertModel
 * to save and passes it up with a flag that is true for a new alert. An error from uiEvents
 * appears as a snackbar and clears isSaving so the user can save again.
 */
package temperature.alert.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Slider
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.components.iconFor
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.panel.ui.IconBackground
import app.panel.ui.IconColors
import app.rooms.roomNameRes
import app.temperatures.details.mountLabel
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.ui.text.withMaxFontScale
import app.ui2.JupiterButton
import app.ui2.JupiterCard
import app.ui2.JupiterDialog
import app.ui2.JupiterIcon
import app.ui2.JupiterIconSize
import app.ui2.LoadingIndicator as JupiterLoadingIndicator
import app.ui2.SnackbarScaffold as JupiterScaffold
import app.ui2.JupiterTextButton
import app.ui2.ListItemRow
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import com.selvozo.R

/**
 * Puts the location header text above a ComponentItem in one column and forwards the row's click
 * unchanged.
 */
@Composable
fun AlertSettingsContent(
    devices: ImmutableList<TemperatureDeviceModel>,
    alert: TemperatureAlertModel?,
    device: TemperatureDeviceModel?,
    descriptionRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // Info text above location
        Text(
            text = AppTheme.getString(app.panel.ui.R.string.temperature_alert_location_header),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 34.dp, bottom = 8.dp)
                    .testTag("Temperature.Alert.Settings.Info.Text"),
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.body.withMaxFontScale(1.5f),
        )

        // Location/component item
        ComponentItem(
            devices = devices,
            alert = alert,
            device = device,
            descriptionRes = descriptionRes,
            onClick = { onClick() },
        )
    }
}

/**
 * Shows the alert's location as a clickable row, with a placeholder when no sensor can be
 * resolved.
 */
@Composable
fun ComponentItem(
    devices: ImmutableList<TemperatureDeviceModel>,
    alert: TemperatureAlertModel?,
    device: TemperatureDeviceModel?,
    descriptionRes: Int,
    onClick: () -> Unit,
) {
    // An explicitly passed device wins; otherwise the first room component whose deviceId equals
    // the alert's sensorId is used, and with no alert that comparison is against null.
    val deviceToDisplay = device ?: devices.firstOrNull { it.deviceId == alert?.sensorId }

    // Each of these is assigned exactly once in each branch below, which Kotlin requires for a val
    // declared without a value.
    val mLabel: String
    val subLabel: String
    val iconRes: Int

    // True both when no device was found and when the found device has a null deviceId, so either
    // case shows the placeholder.
    if (deviceToDisplay?.deviceId == null) {
        // No location chosen yet
        mLabel = AppTheme.getString(app.ui2.R.string.home_placeholder_location_label)
        subLabel = AppTheme.getString(descriptionRes)
        // In the placeholder state the leading icon is a chevron rather than a device icon.
        iconRes = app.ui2.R.drawable.ic_nav_chevron
    } else {
        // Show device info from the selected device or the alert's sensor
        mLabel = AppTheme.getString(app.people.userdetail.R.string.permission_levels_location)
        // The subtitle comes from the device's mount label, not from descriptionRes.
        subLabel = deviceToDisplay.mountLabel()
        // The icon depends on both the component type and its mount type.
        iconRes =
            deviceToDisplay.componentType.iconFor(
                deviceToDisplay.mountType,
            )
    }

    // The trailing chevron is always shown, and the whole row carries onClick in both states.
    ListItemRow(
        title = mLabel,
        trailingContent = {
            JupiterIcon(iconRes = app.ui2.R.drawable.ic_chevron_right)
        },
        modifier =
            Modifier
                .testTagsAsResourceId()
                .testTag("Temperature.Alert.Settings.Component.Item"),
        leadingContent = {
            JupiterIcon(
                iconRes = iconRes,
                size = JupiterIconSize.Medium,
                tint = IconColors.Primary,
                background = IconBackground.Circle,
            )
        },
        titleStyle = AppTheme.typography.listTitle.withMaxFontScale(1.0f),
        subtitle = subLabel,
        subtitleColor = AppTheme.colors.text.secondary,
        subtitleStyle = AppTheme.typography.listSubtitle.withMaxFontScale(1.0f),
        onClick = onClick,
    )
}

/**
 * Hosts the alert editor, showing a loading state or the sheet, and surfaces save errors as
 * snackbars.
 */
@Composable
fun TemperatureAlertSettingsScreen(
    state: TemperatureAlertSettingsUiState,
    uiEvents: TemperatureAlertSettingsUiEvents,
    device: TemperatureDeviceModel?,
    onCancelClick: () -> Unit,
    onSaveClick: (TemperatureAlertModel, Boolean) -> Unit,
    onDeleteClick: (String) -> Unit,
    onLocationClick: (TemperatureDeviceModel?) -> Unit,
    onErrorShown: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // These use remember, not rememberSaveable, so the snackbar host and isSaving start fresh if
    // the screen is recreated.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val stringProvider = AppTheme.stringProvider()
    var isSaving by remember { mutableStateOf(false) }

    // Shows a pending error once as a snackbar, then reports it as shown
    LaunchedEffect(uiEvents.errorMessageRes) {
        val errorMessageRes = uiEvents.errorMessageRes
        if (errorMessageRes != null) {
            // Clearing isSaving lets the header's save branch run again after a failed save.
            isSaving = false
            // The snackbar runs in the remembered scope, not in the effect's own coroutine, so a
            // change to errorMessageRes that restarts the effect does not cancel a snackbar
            // already showing.
            scope.launch {
                snackbarHostState.showSnackbar(
                    message = stringProvider.getStringById(errorMessageRes),
                    duration = SnackbarDuration.Short,
                )
                // Runs only after showSnackbar returns, that is once the short snackbar is
                // dismissed or times out.
                onErrorShown()
            }
        }
    }

    // Falls back to 17 degrees when the alert has no threshold yet
    val alert = state.alert
    // Example: a high alert with thresholdHigh 30 gives 30; with thresholdHigh null, or with no
    // alert at all, it gives 17.
    val initialTemperature =
        if (alert != null) {
            (if (state.isHighTemperature) alert.thresholdHigh else alert.thresholdLow) ?: 17
        } else {
            17
        }

    JupiterScaffold(
        snackbarHostState = snackbarHostState,
        snackbar = { data -> Snackbar(snackbarData = data) },
        modifier =
            modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp)
                .testTagsAsResourceId()
                .testTag("Temperature.Details.Alert.Settings"),
    ) {
        // While loading, the sheet leaves composition, so when it comes back its temperature and
        // hasChanges are rebuilt from initialTemperature and state.alert.
        if (uiEvents.isLoading) {
            Box(modifier = Modifier.fillMaxSize()) {
                JupiterLoadingIndicator(modifier = Modifier.align(Alignment.Center))
            }
        } else {
            // The onSave wrapper sets isSaving before forwarding, so the header sees the save as
            // in progress on its next recomposition.
            AlertSettingsSheet(
                state = state,
                isSaving = isSaving,
                device = device,
                initialTemperature = initialTemperature.toFloat(),
                onCancel = onCancelClick,
                onSave = { updatedAlert, isNew ->
                    isSaving = true
                    onSaveClick(updatedAlert, isNew)
                },
                onDelete = onDeleteClick,
                onLocationClick = onLocationClick,
            )
        }
    }
}

/**
 * Holds the editable state of one alert and wires the header, slider, location row and delete
 * button to it.
 */
@Composable
fun AlertSettingsSheet(
    state: TemperatureAlertSettingsUiState,
    isSaving: Boolean,
    device: TemperatureDeviceModel?,
    initialTemperature: Float,
    onCancel: () -> Unit,
    onSave: (TemperatureAlertModel, Boolean) -> Unit,
    onDelete: (String) -> Unit,
    onLocationClick: (TemperatureDeviceModel?) -> Unit,
) {
    // initialTemperature is read only on first composition; if it later changes from 17 to 30, the
    // slider stays where it was.
    var temperature by rememberSaveable { mutableFloatStateOf(initialTemperature) }
    val alert = state.alert
    // A new alert starts out as changed
    var hasChanges by rememberSaveable { mutableStateOf(alert == null) }
    // A single dialog slot serves both the header and the delete button, so a new dialog replaces
    // any open one; callbacks set a default DialogState() to close it.
    var dialogState by remember { mutableStateOf(DialogState()) }

    // The dialog is drawn only while the current state is marked visible.
    if (dialogState.isVisible) {
        JupiterDialog(
            title = dialogState.title,
            confirmText = dialogState.confirmText,
            onConfirm = dialogState.onConfirm,
            description = dialogState.description,
            dismissText = dialogState.dismissText,
            onDismiss = dialogState.onDismiss,
        )
    }

    // Vertical scrolling keeps every section reachable on short screens or at large font scales.
    Column(
        modifier =
            Modifier
                .padding(start = ContactsDimens.RowPadding, top = 8.dp, end = ContactsDimens.RowPadding)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
    ) {
        // onShowError and onShowDialog both write the same dialogState.
        AlertSettingsHeader(
            state = state,
            hasChanges = hasChanges,
            temperature = temperature,
            device = device,
            isSaving = isSaving,
            onCancel = { onCancel() },
            onSave = onSave,
            onShowError = { dialogState = it },
            onShowDialog = { dialogState = it },
        )
        // Any slider movement marks the sheet as changed, even a move back to the starting value.
        ThresholdSlider(
            state = state,
            sliderPosition = temperature,
            onSliderChange = { value ->
                temperature = value
                hasChanges = true
            },
        )
        // The candidate devices come from the room's components, and the placeholder subtitle is
        // the room's name resource.
        AlertSettingsContent(
            devices = state.room.components.toImmutableList(),
            alert = state.alert,
            device = device,
            descriptionRes = roomNameRes(state.room.key),
            onClick = { onLocationClick(device) },
        )
        // Deleting is offered only for an alert that already exists.
        if (alert != null) {
            DeleteAlertButton(
                alert = alert,
                onDelete = onDelete,
                onDismissDialog = { dialogState = DialogState() },
                onShowDialog = { dialogState = it },
            )
        }
    }
}

/**
 * Shows the Cancel and Save buttons and the mode title, and turns the slider value into the alert
 * to save.
 */
@Composable
fun AlertSettingsHeader(
    state: TemperatureAlertSettingsUiState,
    hasChanges: Boolean,
    temperature: Float,
    device: TemperatureDeviceModel?,
    isSaving: Boolean,
    onCancel: () -> Unit,
    onSave: (TemperatureAlertModel, Boolean) -> Unit,
    onShowError: (DialogState) -> Unit,
    onShowDialog: (DialogState) -> Unit,
) {
    val stringProvider = AppTheme.stringProvider()
    // A changed threshold or another location counts as an unsaved edit
    val isChanged = hasChanges || state.alert?.sensorId != device?.deviceId

    // Built on every recomposition; confirming discards through onCancel, while dismissing only
    // closes the dialog.
    val discardDialog =
        DialogState(
            isVisible = true,
            title = stringProvider.getStringById(2132017765),
            description = stringProvider.getStringById(2132017762),
            dismissText = stringProvider.getStringById(2132017553),
            confirmText = stringProvider.getStringById(2132017761),
            onDismiss = { onShowDialog(DialogState()) },
            onConfirm = onCancel,
        )

    Row {
        // Back is intercepted only while there are unsaved edits; otherwise it falls through to
        // the default back handling.
        BackHandler(enabled = isChanged) { onShowDialog(discardDialog) }
        JupiterTextButton(
            onClick = {
                if (isChanged) onShowDialog(discardDialog) else onCancel()
            },
            modifier = Modifier.testTag("Temperature.Alert.Settings.Cancel"),
        ) {
            Text(text = AppTheme.getString(app.people.R.string.common_cancel))
        }
        Spacer(Modifier.weight(1f))
        // The title resource depends on whether this is a high- or low-temperature alert.
        Text(
            text = AppTheme.getString(if (state.isHighTemperature) 2132018512 else 2132018514),
            modifier =
                Modifier
                    .padding(top = 16.dp)
                    .testTag("Temperature.Alert.Settings.Header"),
            color = AppTheme.colors.text.primary,
            maxLines = 1,
            style = AppTheme.typography.body.withMaxFontScale(0.9f),
        )
        Spacer(Modifier.weight(1f))
        // Saves only when a location is set and a change is pending; otherwise it shows a dialog
        // or does nothing.
        JupiterTextButton(
            onClick = {
                val deviceId = device?.deviceId
                when {
                    // With no location, it shows a single-button dialog whose confirm and dismiss
                    // both close it, and nothing is saved.
                    deviceId == null ->
                        onShowError(
                            DialogState(
                                isVisible = true,
                                title = stringProvider.getStringById(R.string.temperature_alert_missing_location),
                                confirmText = stringProvider.getStringById(R.string.fw_confirm_btn),
                                onDismiss = { onShowError(DialogState()) },
                                onConfirm = { onShowError(DialogState()) },
                            ),
                        )
                    // isSaving stays true until a save fails, so repeated taps cannot send the
                    // same save twice.
                    isChanged && !isSaving -> {
                        // toInt truncates toward zero: 22.7 becomes 22 and -3.6 becomes -3,
                        // matching the value shown above the slider.
                        val threshold = temperature.toInt()
                        val current = state.alert
                        val updated =
                            when {
                                // A new alert sets only the threshold for the current mode: in
                                // high mode with 30, thresholdHigh is 30 and thresholdLow is null.
                                current == null ->
                                    TemperatureAlertModel(
                                        sensorId = deviceId,
                                        thresholdHigh = threshold.takeIf { state.isHighTemperature },
                                        thresholdLow = threshold.takeUnless { state.isHighTemperature },
                                    )
                                // copy keeps the other threshold and fields and moves the alert to
                                // the chosen sensor.
                                state.isHighTemperature -> current.copy(sensorId = deviceId, thresholdHigh = threshold)
                                else -> current.copy(sensorId = deviceId, thresholdLow = threshold)
                            }
                        // The flag is true only when there was no alert to update.
                        onSave(updated, current == null)
                    }
                }
            },
            modifier = Modifier.testTag("Temperature.Alert.Settings.Save"),
            enabled = isChanged,
        ) {
            // The label colour follows the same isChanged test that enables the button.
            Text(
                text = AppTheme.getString(2132018935),
                color = if (isChanged) AppTheme.colors.text.primary else AppTheme.colors.text.disabled,
                maxLines = 1,
                style = AppTheme.typography.bodyStrong.withMaxFontScale(0.9f),
            )
        }
    }
}

/**
 * Shows the threshold title, the current value in degrees and a slider over the allowed range.
 */
@Composable
fun ThresholdSlider(
    state: TemperatureAlertSettingsUiState,
    sliderPosition: Float,
    onSliderChange: (Float) -> Unit,
) {
    val thresholdText =
        if (state.isHighTemperature) {
            app.panel.ui.R.string.temperature_alert_trigger_threshold_high
        } else {
            app.panel.ui.R.string.temperature_alert_trigger_threshold_low
        }

    Text(
        text = AppTheme.getString(thresholdText),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, bottom = 8.dp)
                .testTag("Temperature.Alert.Settings.Slider.Info"),
        color = AppTheme.colors.text.primary,
        style = AppTheme.typography.bodyStrong.withMaxFontScale(1.5f),
    )
    JupiterCard {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Shows the position truncated toward zero, the same integer the header saves.
            Text(
                text = "${sliderPosition.toInt()}°",
                modifier =
                    Modifier
                        .padding(top = 16.dp)
                        .testTag("Temperature.Alert.Settings.Temperature.Value"),
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.heading,
            )
            ConstraintLayout(modifier = Modifier.padding(16.dp)) {
                // The slider has no steps, so values are continuous floats between -10 and 45;
                // onSliderChange receives each one.
                Slider(
                    value = sliderPosition,
                    onValueChange = onSliderChange,
                    valueRange = -10.0f..45.0f,
                )
            }
        }
    }
}

/**
 * Asks for confirmation before deleting the given alert by its id.
 */
@Composable
fun DeleteAlertButton(
    alert: TemperatureAlertModel,
    onDelete: (String) -> Unit,
    onDismissDialog: () -> Unit,
    onShowDialog: (DialogState) -> Unit,
) {
    val stringProvider = AppTheme.stringProvider()

    // On confirm, the dialog is closed first, then onDelete receives alert.alertId; cancel only
    // closes the dialog.
    JupiterButton(
        text = AppTheme.getString(app.people.R.string.common_delete),
        type = ButtonType.DestructiveSecondary,
        size = ButtonSize.Large,
        onClick = {
            onShowDialog(
                DialogState(
                    isVisible = true,
                    title = stringProvider.getStringById(R.string.fw_alert_settings_delete_confirmation_title),
                    description =
                        stringProvider.getStringById(
                            R.string.fw_alert_settings_delete_confirmation_description,
                        ),
                    dismissText = stringProvider.getStringById(R.string.fw_cancel_btn),
                    confirmText = stringProvider.getStringById(R.string.fw_confirm_btn),
                    onDismiss = onDismissDialog,
                    onConfirm = {
                        onDismissDialog()
                        onDelete(alert.alertId)
                    },
                ),
            )
        },
        modifier =
            Modifier
                .testTag("Temperature.Details.Alert.Settings.Delete")
                .fillMaxWidth()
                .padding(top = 24.dp),
        maxFontScale = 1.2f,
        iconRes = 2131231065,
    )
}
