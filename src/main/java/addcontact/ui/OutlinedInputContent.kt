/*
 * Holds the settings for one outlined text field and draws it when invoked. invoke builds border
 * colors, then renders the field with label as its text. The field's floating label is a
 * SwitchingContentLambda of kind 0 showing placeholder. Its error state is set from counter. The
 * fields named colors and shape carry keyboard options and actions, which are passed straight
 * through to the field.
 */
package addcontact.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import crow.theme.LocalCrowTypography

class OutlinedInputContent(
    private val counter: Int?,
    private val label: String,
    private val onCancel: () -> Unit,
    private val onValueChange: (String) -> Unit,
    private val colors: KeyboardOptions,
    private val shape: KeyboardActions,
    private val placeholder: String,
) {

    @Composable
    operator fun invoke() {
        // Any non-null counter, zero included, marks the field as in error.
        val isError = counter != null
        val modifier = Modifier.fillMaxWidth(1.0f)
        // Borders are transparent unless focused or in error, so at rest only the surface
        // background shows. The field is created disabled, so the transparent disabled border is
        // the one it draws.
        val textFieldColors = TextFieldDefaults.outlinedTextFieldColors(
            backgroundColor = MaterialTheme.colors.surface,
            focusedBorderColor = MaterialTheme.colors.primary,
            unfocusedBorderColor = Color.Transparent,
            disabledBorderColor = Color.Transparent,
            errorBorderColor = MaterialTheme.colors.error,
        )
        // Each change calls onCancel first and then forwards the new text to onValueChange.
        OutlinedTextField(
            value = (label),
            onValueChange = { newValue ->
                onCancel()
                onValueChange(newValue)
            },
            modifier = modifier,
            enabled = (false),
            textStyle = LocalCrowTypography.current.body,
            label = {
                SwitchingContentLambda(0, placeholder)()
            },
            isError = (isError),
            keyboardOptions = colors,
            keyboardActions = shape,
            shape = RoundedCornerShape(12.dp),
            colors = textFieldColors,
        )

    }

}
