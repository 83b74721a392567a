/*
 * Renders the phone number's editable field as a BasicTextField tagged "EditText" with a minimum
 * size. Its cursor colour follows the error state, and PhoneInputDecorator draws its decoration.
 * Every setting comes from the constructor fields, and edits flow back only through onValueChange
 * to whoever owns the TextFieldValue. The decorator receives the same value, interaction source,
 * colours, padding and shape, which keeps the decoration in step with the field it wraps.
 */
package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.panel.ui.AppTheme
import app.theme.TextFieldDimens

class PhoneTextFieldContent(
    val modifier: Modifier,
    val isError: Boolean,
    val value: TextFieldValue,
    val onValueChange: (TextFieldValue) -> Unit,
    val enabled: Boolean,
    val textStyle: TextStyle,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val singleLine: Boolean,
    val maxLines: Int,
    val visualTransformation: VisualTransformation,
    val interactionSource: MutableInteractionSource,
    val colors: TextFieldColors,
    val contentPadding: PaddingValues,
    val textFieldShape: CornerBasedShape,
) : (Composer?, Int) -> Unit {

    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // The body is skipped only when bit 1 marks the call unchanged, bit 0 is clear and the
        // composer allows skipping; any other combination redraws the field.
        if (changed and 3 != 2 || !composer!!.skipping) {
            val fieldModifier = modifier
                .testTag("EditText")
                .defaultMinSize(TextFieldDimens.minWidth, TextFieldDimens.minHeight)
            // Both theme colours are read on every pass, so the choice below always picks from
            // current theme values.
            val errorColor = AppTheme.colors(composer!!).text.error
            val normalColor = AppTheme.colors(composer).text.normal
            composer.startReplaceGroup(-488846152)
            // The cursor uses the error text colour while isError is true and the normal text
            // colour otherwise. rememberUpdatedState keeps one state object and replaces its value
            // each pass.
            val cursorColor = if (!isError) normalColor else errorColor
            val cursorColorState = rememberUpdatedState(cursorColor, composer)
            composer.endReplaceGroup()
            val cursorBrush = SolidColor(cursorColorState.value)
            // The decorator is wrapped as a composable lambda and built from the same settings as
            // the field, so both describe one configuration.
            val decorationBox = composableLambda(
                composer, 1518812848, true,
                PhoneInputDecorator(
                    value,
                    enabled,
                    singleLine,
                    visualTransformation,
                    interactionSource,
                    isError,
                    colors,
                    contentPadding,
                    textFieldShape
                )
            )
            BasicTextField(
                value,
                onValueChange,
                fieldModifier,
                enabled,
                textStyle,
                keyboardOptions,
                keyboardActions,
                singleLine,
                maxLines,
                0,
                visualTransformation,
                null,
                interactionSource,
                cursorBrush,
                decorationBox,
                composer, 0, 196608, 5120
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
