/*
 * Turns a SaveState into the messages a property rename screen shows, then hands them with the
 * name and callbacks to ChangePropertyNameScreen inside the panel content wrapper. PropertyEditor
 * derives the texts and a saving flag, and PropertyEditorContent only forwards them.
 */
@file:JvmName("PropertyScreenKt")

package com.selvozo.crow.home.settings.property

import com.selvozo.crow.R

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.media.ErrorStringMapper
import app.panel.ui.AppTheme
import app.panel.ui.PanelComposables
import app.settings.property.ChangePropertyNameScreen

@Composable
fun PropertyEditor(
    name: String?,
    label: String?,
    brandName: String,
    saveState: SaveState?,
    onMsgHandled: () -> Unit,
    modifier: Modifier = Modifier,
    onNameChanged: (String) -> Unit,
) {
    // A failed save maps its error to a string resource id, and every other state, null included,
    // shows no error.
    val validationError = when (saveState) {
        is SaveState.Failed -> AppTheme.resources().getStringById(
            ErrorStringMapper.apiErrorMessageId(
                saveState.error,
            ),
        )
        else -> null
    }
    // Success shows the fixed your_property string, which is passed on as the success message.
    val title = when (saveState) {
        is SaveState.Success -> AppTheme.resources().getStringById(R.string.your_property)
        else -> null
    }
    PropertyEditorContent(
        name,
        label,
        brandName,
        title,
        validationError,
        onMsgHandled,
        saveState is SaveState.Saving,
        onNameChanged,
    )
}

@Composable
fun PropertyEditorContent(
    name: String?,
    label: String?,
    brandName: String,
    successMessage: String?,
    errorMessage: String?,
    onMsgHandled: () -> Unit,
    isSaving: Boolean,
    onNameChanged: (String) -> Unit,
) {
    PanelComposables.ProvideContent {
        // The parameter order here differs from this function's own.
        ChangePropertyNameScreen(
            successMessage,
            errorMessage,
            brandName,
            isSaving,
            label,
            name,
            onNameChanged,
            onMsgHandled,
        )
    }
}
