/*
 * Lays out the property-name editor as a top-aligned column: a header whose text includes
 * propertyName, then a full-width labeled text field for nameValue. The class is a function
 * object, so its constructor fields carry the state and invoke draws from them on each
 * composition. The text-field callback is kept in the composer's slots and rebuilt only when
 * onNameChange changes. validationError sets both the field's error flag and its error text.
 */
package app.settings.property

import G.i_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.panel.ui.AppTheme
import app.panel.ui.Contacts
import app.ui2.LabeledTextField
import app.ui2.showHeader
import h0.c_2

internal class ChangePropertyNameContent(
    private val resources: AppTheme,
    private val propertyName: String,
    private val hasChanged: Boolean,
    private val validationError: String?,
    private val nameValue: String?,
    private val onNameChange: (String) -> Unit
) : (i_2, Composer, Int) -> Unit {

    override fun invoke(p1: i_2, p2: Composer, p3: Int) {
        // The body is skipped only when p3 masked with 17 equals 16 and the composer reports
        // skipping. For example, p3 = 16 gives 16 and may skip, while p3 = 17 gives 17 and always
        // draws.
        if (p3 and 17 == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            Column(
                modifier = Modifier
                    .padding(
                        bottom = Contacts.spacing
                    )
                    .testTag("ChangePropertyName.Screen"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header's second text is a formatted string with propertyName as its only
                // argument. hasChanged goes to LoadingHeaderContent, which adds the loading
                // divider only when the flag is true.
                showHeader(
                    resources.stringResource(2132018818, p2, 0),
                    Modifier.testTag("ChangePropertyName.Screen.Header"),
                    null,
                    null,
                    0L,
                    resources.formattedStringResource(
                        2132018819,
                        arrayOf(propertyName),
                        p2,
                        0
                    ),
                    c_2.c(1307940906, LoadingHeaderContent(hasChanged), p2),
                    p2,
                    1572912,
                    28
                )

                val nameModifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            top = Contacts.spacing
                        )
                        .testTag(
                            "ChangePropertyName.Screen.PanelName"
                        )
                val label =
                    resources.stringResource(
                        2132018822,
                        p2,
                        0
                    )

                // Remembered wrapper around the callback, recreated when the callback changes
                p2.startReplaceGroup(5004770)
                // changed is true when onNameChange differs from the value recorded at the last
                // composition. Together with the Empty check, this also covers the first
                // composition, when nothing is stored yet.
                val changed = p2.changed(onNameChange)
                var onValueChange = p2.rememberedValue()
                if (changed || onValueChange == Composer.Empty) {
                    // Kind 0 of SwitchableLambda casts each input to String and passes it straight
                    // to onNameChange.
                    onValueChange = SwitchableLambda<String>(0, onNameChange)
                    p2.updateRememberedValue(onValueChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onValueChangeCallback = onValueChange as (String) -> Unit
                p2.endReplaceGroup()

                // nameValue may be null. !hasChanged is passed here, the inverse of the flag that
                // shows the loading divider. The error flag is true exactly when validationError
                // is non-null, and validationError is also passed as the message.
                LabeledTextField(
                    nameValue,
                    onValueChangeCallback,
                    nameModifier,
                    !hasChanged,
                    null,
                    null,
                    label,
                    null,
                    null,
                    null,
                    validationError != null,
                    null,
                    validationError,
                    true,
                    0,
                    0,
                    null,
                    null,
                    null,
                    null,
                    p2,
                    0,
                    24576,
                    2070384
                )
            }
        }
    }
}
