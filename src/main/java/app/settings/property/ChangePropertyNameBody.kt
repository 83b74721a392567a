/*
 * Draws ChangePropertyNameContent inside a SheetContainer and hands it all six arguments in the
 * same order, so the body keeps no state or logic of its own.
 */
package app.settings.property

import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme
import app.ui2.SheetContainer

@Composable
internal fun ChangePropertyNameBody(
    resources: AppTheme,
    propertyName: String,
    hasChanged: Boolean,
    validationError: String?,
    nameValue: String?,
    onNameChange: (String) -> Unit
) {
    SheetContainer {
        ChangePropertyNameContent(
            resources,
            propertyName,
            hasChanged,
            validationError,
            nameValue,
            onNameChange
        )
    }
}
