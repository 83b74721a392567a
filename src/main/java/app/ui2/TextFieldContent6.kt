/*
 * Lays out a themed text field: an optional caption label above it, then a full-width
 * LabeledTextField. The field's label, placeholder and supporting slots are built from the class's
 * fields, and a null string turns its slot into null. Colors come from theme. The supporting slot
 * always renders TextFieldSupportingText with the counter, max count, error flag and current
 * value.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.Spacing

class TextFieldContent6(
    val label: String?,
    val adjacentLabel: String?,
    val adjacentTag: String?,
    val theme: AppTheme,
    val placeholder: String?,
    val value: String,
    val onValueChange: (String) -> Unit,
    val enabled: Boolean,
    val interactionContent: ComposableLambda?,
    val isError: Boolean,
    val visualTransformation: VisualTransformation,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val singleLine: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val shape: RoundedCornerShape,
    val counterText: String?,
    val maxCount: Int?,
) {

    @Composable
    operator fun invoke() {
        // The adjacent label is shown only when there is no regular label.
        if (label == null && adjacentLabel != null) {
            val tagModifier = Modifier.testTag("AdjacentLabel")
            // A non-null adjacentTag adds a second test tag after the fixed AdjacentLabel tag.
            // With null, an empty Modifier is chained instead.
            val extraTagModifier = adjacentTag?.let { Modifier.testTag(it) } ?: Modifier
            Text(
                text = adjacentLabel,
                modifier = tagModifier.then(extraTagModifier).padding(top = Spacing.labelTop, bottom = 6.dp),
                style = theme.typography.caption,
            )
        }
        val fieldModifier = Modifier.fillMaxWidth()
        // A null label leaves the field without a label slot. That is the same case in which the
        // adjacent label can appear above the field.
        val labelContent: (@Composable () -> Unit)? = if (label == null) {
            null
        } else {
            { TextFieldLabel(theme, label)() }
        }
        val placeholderContent: (@Composable () -> Unit)? = if (placeholder != null) {
            { TextFieldPlaceholder(theme, placeholder)() }
        } else {
            null
        }
        // The focused, unfocused and error containers all use surface.primary, so only the
        // disabled state changes the background. The indicator is accent when focused and tertiary
        // when unfocused or disabled. Unlisted colors keep Material defaults.
        val colors = TextFieldDefaults.colors(
            focusedContainerColor = theme.colors.surface.primary,
            unfocusedContainerColor = theme.colors.surface.primary,
            disabledContainerColor = theme.colors.surface.disabled,
            errorContainerColor = theme.colors.surface.primary,
            focusedIndicatorColor = theme.colors.content.accent,
            unfocusedIndicatorColor = theme.colors.content.tertiary,
            disabledIndicatorColor = theme.colors.content.tertiary,
        )
        // This slot is never null, even when counterText and maxCount are both null.
        val supportingContent: @Composable () -> Unit = {
            TextFieldSupportingText(counterText, maxCount, isError, value, theme)()
        }
        // The arguments are positional, so their order must follow LabeledTextField's parameter
        // list. The two null arguments leave those parameters empty.
        LabeledTextField(
            value,
            onValueChange,
            fieldModifier,
            enabled,
            null,
            labelContent,
            placeholderContent,
            interactionContent,
            supportingContent,
            isError,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            singleLine,
            maxLines,
            minLines,
            null,
            shape,
            colors,
        )
    }
}
