/*
 * Lays out the form for renaming a property: a header that names the current property, then one
 * text field for the new name. The caller owns all state. The field shows nameValue, with null
 * shown as empty text, and reports each edit through onNameChange. hasChanged and validationError
 * are passed in, not computed here, and they decide the header's trailing content, the field's
 * fourth argument and its supporting text.
 */
@file:JvmName("ChangePropertyNameContentKt")

package app.settings.property

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens as Contacts
import app.ui2.LabeledTextField
import app.ui2.showHeader
import com.selvozo.R

@Composable
internal fun ChangePropertyNameContent(
    resources: AppTheme,
    propertyName: String,
    hasChanged: Boolean,
    validationError: String?,
    nameValue: String?,
    onNameChange: (String) -> Unit
) {
            Column(
                modifier = Modifier
                    .padding(
                        bottom = Contacts.spacing
                    )
                    .testTag("ChangePropertyName.Screen"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The description formats propertyName into its string resource, so the header
                // names the property being renamed. The trailing slot gets hasChanged, the same
                // flag that is negated for the text field below.
                showHeader(
                    resources.stringResource(R.string.change_property_name_content),
                    Modifier.testTag("ChangePropertyName.Screen.Header"),
                    description = resources.formattedStringResource(
                        R.string.change_property_name_content_0683,
                        propertyName
                    ),
                    trailing = { LoadingHeaderContent(hasChanged) }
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
                        R.string.change_property_name_content_0686
                    )

                // Remembered wrapper around the callback, recreated when the callback changes.
                // Kind 0 makes the wrapper forward each edit straight to onNameChange.
                val onValueChangeCallback = remember(onNameChange) { SwitchableLambda<String>(0, onNameChange) }

                // validationError drives both the supporting text and whether it shows. For
                // example, a null error gives showSupportingText = false and hides the line, and
                // any non-null message shows it.
                LabeledTextField(
                    nameValue.orEmpty(),
                    onValueChangeCallback,
                    nameModifier,
                    !hasChanged,
                    label = label,
                    supportingText = validationError,
                    showSupportingText = validationError != null
                )
            }
}
