/*
 * Stores every argument of a text field and, when invoked in composition, makes AppTheme's
 * inputText the ambient text style. It then passes the arguments unchanged, in the same order, to
 * a new TextFieldContentLambda, which it invokes at once.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.P3_2
import androidx.compose.material3.ProvideTextStyle
import app.panel.ui.AppTheme

class TextFieldLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val value: String,
    val onValueChange: (String) -> Unit,
    val readOnly: Boolean,
    val textStyle: TextStyle,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val singleLine: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val visualTransformation: VisualTransformation,
    val interactionSource: MutableInteractionSource,
    val placeholder: @Composable () -> Unit,
    val label: @Composable () -> Unit,
    val leadingIcon: @Composable () -> Unit,
    val trailingIcon: @Composable () -> Unit,
    val colors: P3_2,
    val shape: O.f_2
) {
    @Composable
    operator fun invoke() {
        // Composables inside that read LocalTextStyle, such as Text with no style of its own in
        // placeholder or label, pick up inputText; textStyle is still forwarded separately.
        ProvideTextStyle(AppTheme.typography.inputText) {
            // The arguments are positional, so their order must match TextFieldContentLambda's
            // constructor exactly; a new instance is built on every recomposition.
            TextFieldContentLambda(
                modifier,
                enabled,
                value,
                onValueChange,
                readOnly,
                textStyle,
                keyboardOptions,
                keyboardActions,
                singleLine,
                maxLines,
                minLines,
                visualTransformation,
                interactionSource,
                placeholder,
                label,
                leadingIcon,
                trailingIcon,
                colors,
                shape
            )()
        }
    }
}
