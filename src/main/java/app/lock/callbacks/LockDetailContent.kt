/*
 * Builds the scrollable lock detail page as one column holding a header, a length-limited name
 * field, a manufacturer setting row, optional sound settings, an actions section and manufacturer
 * info. Data comes in through lockModel and isNameValid, and user edits leave only through the
 * on... callbacks. A non-null saveResult starts a one-shot effect that reports the save outcome
 * using the snackbar host and scope.
 */
package app.lock.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import app.forms.FocusActions
import app.home.ConstantLambdas
import app.home.ModelLambdas
import app.locks.SaveResult
import app.modifiers.textFieldBehavior
import app.panel.ui.ContactsDimens
import app.panel.ui.AppTheme as JupiterContextScope
import app.shared.SharedLambdas
import app.ui2.JupiterTextField
import app.ui2.PageHeader
import app.ui2.SettingRow
import app.ui2.TextLambdas
import com.selvozo.crow.home.products.locks.model.LockUiModel
import com.selvozo.crow.home.products.locks.model.perManufacturer
import com.selvozo.domain.panel.model.locks.SoundLevelModel
import kotlinx.coroutines.CoroutineScope

@Composable
fun JupiterContextScope.LockDetailContent(
    lockModel: LockUiModel,
    saveResult: SaveResult?,
    onSaved: () -> Unit,
    scope: CoroutineScope,
    maxNameLength: Int,
    snackbarHostState: SnackbarHostState,
    isNameValid: Boolean,
    onNameChange: (String) -> Unit,
    onSoundLevelChange: (SoundLevelModel) -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    onDetailsClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        val resources = resources()
        // The description comes from select, given two lambda holders that are remembered per
        // lockModel and resources, so they are rebuilt only when those change. The result is cast
        // to String, and the cast fails if select yields anything else.
        val description = select(
            remember(lockModel, resources) { TextLambdas(1, lockModel, resources) },
            remember(lockModel) { ModelLambdas(5, lockModel) },
        ) as String
        PageHeader(
            title = text(2132018234),
            description = description,
        )
        if (saveResult != null) {
            // rememberUpdatedState lets the running effect call the latest onSaved even if the
            // caller passes a new lambda on recomposition, and it does so without restarting the
            // effect.
            val currentOnSaved = rememberUpdatedState(onSaved)
            // The effect is keyed on saveResult, so it runs once per distinct result. It is
            // cancelled if saveResult turns null and this branch leaves composition.
            LaunchedEffect(saveResult) {
                handleSaveResult(scope, saveResult, resources, maxNameLength, snackbarHostState, currentOnSaved)
            }
        }

        val focusManager = LocalFocusManager.current
        val nameModifier = Modifier
            .fillMaxWidth()
            .testTag("Lock.Name.Text.Field")
            .textFieldBehavior()
        val placeholder = text(2132018438)
        val label = lockModel.label
        // The name field and the manufacturer row are both disabled while the model is loading.
        val enabled = !lockModel.isLoading
        val isError = !isNameValid
        // The error styling and the error text are both derived from isNameValid, so one never
        // appears without the other.
        val errorText = if (!isNameValid) text(2132017933) else null
        // The Done keyboard action runs a FocusActions holder that is remembered per focus
        // manager.
        val keyboardActions = KeyboardActions(onDone = remember(focusManager) { FocusActions(1, focusManager) })
        val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
        // The handler is remembered per maxNameLength and onNameChange, which gives the field a
        // stable callback across recompositions. The same limit is also passed to the field as
        // maxLength.
        val onValueChange = remember(maxNameLength, onNameChange) { NameInputHandler(maxNameLength, onNameChange) }
        JupiterTextField(
            value = label,
            onValueChange = onValueChange,
            modifier = nameModifier,
            enabled = enabled,
            placeholder = placeholder,
            isError = isError,
            errorText = errorText,
            singleLine = true,
            maxLength = maxNameLength,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
        )

        Text(
            text = text(2132018237),
            modifier = Modifier.padding(top = ContactsDimens.sectionSpacing),
            style = typography().sectionTitle,
        )

        val rowModifier = Modifier.padding(top = ContactsDimens.itemSpacing)
        val rowTitle = text(2132018238)
        val manufacturer = lockModel.manufacturer
        // The manufacturer's display text is chosen by perManufacturer from two lambda holders
        // remembered once for the life of this composable, then resolved through text.
        val manufacturerName = text(
            manufacturer.perManufacturer(
                remember { SharedLambdas(1) },
                remember { ConstantLambdas(2) },
            ),
        )
        SettingRow(
            title = rowTitle,
            content = { ManufacturerOptions(lockModel, onCheckedChange) },
            modifier = rowModifier,
            icon = { ManufacturerIcon() },
            enabled = !lockModel.isLoading,
            value = manufacturerName,
        )

        // Sound settings appear only for locks whose model reports hasSoundSettings.
        if (lockModel.hasSoundSettings) {
            SoundSettings(lockModel, onSoundLevelChange)
        }
        Section(
            { LockActionsHeader() },
            { LockActions(lockModel, onDetailsClick) },
        )
        ManufacturerInfo(lockModel)
        // The trailing spacer leaves a section-sized gap below the last block when the column is
        // scrolled to its end.
        Spacer(Modifier.height(ContactsDimens.sectionSpacing))
    }
}
