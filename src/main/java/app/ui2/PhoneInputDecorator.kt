/*
 * Supplies the decoration box for a text field. Given the inner editable field, it draws the
 * outlined Material decoration around it using the stored text, enabled, single-line, error,
 * colour and padding settings. The container behind the field comes from TextFieldContainer with
 * the stored shape, and it shares the decoration's interaction source and colours.
 */
package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

class PhoneInputDecorator(
    val value: TextFieldValue,
    val enabled: Boolean,
    val singleLine: Boolean,
    val visualTransformation: VisualTransformation,
    val interactionSource: MutableInteractionSource,
    val isError: Boolean,
    val textFieldColors: TextFieldColors,
    val textFieldPadding: PaddingValues,
    val textFieldShape: CornerBasedShape,
) : (@Composable () -> Unit, Composer?, Int) -> Unit {

    override fun invoke(
        innerTextField: @Composable () -> Unit,
        composer: Composer?,
        p2: Int,
    ) {
        var p2 = p2
        // If the caller's flags say nothing about innerTextField, it is compared by instance and
        // marked 4 if new or 2 if the same.
        if (p2 and 6 == 0) {
            p2 = p2 or (if (composer!!.changedInstance(innerTextField)) 4 else 2)
        }
        // The decoration is drawn unless the flags read 18 under mask 19 and the composer allows
        // skipping.
        if (p2 and 19 != 18 || !composer!!.skipping) {
            OutlinedTextFieldDefaults.DecorationBox(
                value.text,
                innerTextField,
                enabled,
                singleLine,
                visualTransformation,
                interactionSource,
                isError,
                null, null, null, null,
                textFieldColors,
                textFieldPadding,
                composableLambda(
                    composer!!, 992081987, true,
                    TextFieldContainer(enabled, isError, interactionSource, textFieldColors, textFieldShape)
                ),
                composer,
                p2 shl 3 and 112,
                14155776, 6144
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
