/*
 * Lays out one phone row in which PhoneInputField takes the width left beside the optional delete
 * button. The row holds no state: prefix and number come from the caller, and edits return
 * unchanged through onChange. Focus changes are reduced to a Boolean for onFocusChanged.
 */
package app.ui.phone

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import app.compose2.PhoneInputField

/**
 * One labelled prefix + number field of a contact's phone list, on the app's PhoneInputField.
 * With deletable set, a delete button beside it calls onDelete.
 */
@Composable
fun PhoneNumberField(
    label: String,
    prefix: String,
    number: String,
    onFocusChanged: (Boolean) -> Unit,
    onChange: (String, String) -> Unit,
    modifier: Modifier = Modifier,
    onDelete: () -> Unit = {},
    enabled: Boolean = true,
    deletable: Boolean = false,
    showLabel: Boolean = true,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // With showLabel false the title is an empty string. Whatever PhoneInputField passes to
        // validPhone is ignored here.
        PhoneInputField(
            title = if (showLabel) label else "",
            prefix = prefix,
            phoneNumber = number,
            validPhone = {},
            onPhoneChange = onChange,
            modifier = Modifier.weight(1f).onFocusChanged { onFocusChanged(it.isFocused) },
            enabled = enabled,
        )
        // A disabled field never shows the delete button, even with deletable set.
        if (deletable && enabled) {
            IconButton(onClick = onDelete) {
                // The label is the button's accessibility text even when showLabel hides it.
                Icon(Icons.Filled.Delete, contentDescription = label)
            }
        }
    }
}
