/*
 * Wraps the change-name body in a snackbar scaffold and, once a message is known, passes it with
 * onSaved to ShowSnackbarCoroutine. The message is title, or currentName when title is null. When
 * both are null, no snackbar effect is started.
 */
@file:JvmName("ChangePropertyNameScreenKt")

package app.settings.property

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.ui2.SnackbarScaffold
import app.ui2.SnackbarSlot

@Composable
internal fun AppTheme.ChangePropertyNameScreen(
    title: String?,
    currentName: String?,
    nameValue: String,
    hasChanged: Boolean,
    validationError: String?,
    subtitle: String?,
    onNameChange: (String) -> Unit,
    onSaved: () -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }

    val rememberCoroutineScope = rememberCoroutineScope()

    SnackbarScaffold(
        snackbarHostState,
        { data -> SnackbarSlot(data, currentName, title) },
        Modifier,
    ) {
        ChangePropertyNameBody(
            this@ChangePropertyNameScreen,
            nameValue,
            hasChanged,
            validationError,
            subtitle,
            onNameChange
        )
    }

    val message = title ?: currentName

    if (message != null) {
        // The effect is keyed on the message text, so it restarts only when that text changes. A
        // recomposition with the same title does not show the snackbar again.
        LaunchedEffect(message) {
            ShowSnackbarCoroutine(
                rememberCoroutineScope,
                snackbarHostState,
                message,
                onSaved
            ).invoke(this)
        }
    }
}
