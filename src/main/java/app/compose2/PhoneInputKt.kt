/*
 * Supplies a phone number field that forwards its arguments to a section card inside
 * JupiterContext, and a layout switch that places the same content in either a card or a plain
 * column.
 */
@file:JvmName("PhoneInputKt")

package app.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.panel.ui.JupiterContext
import app.ui2.CardContainer

@Composable
fun PhoneInputField(
    title: String,
    prefix: String,
    phoneNumber: String,
    validPhone: (Boolean) -> Unit,
    onPhoneChange: (String, String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    supportingText: String? = null,
    expanded: Boolean = false,
    showContent: Boolean = false,
    onAction: () -> Unit = remember { {} },
) {
    JupiterContext {
        // Parameters are renamed on the way through: prefix becomes primaryLabel, phoneNumber
        // becomes secondaryLabel, supportingText becomes subtitle, validPhone is passed as
        // onToggle and onPhoneChange as onEdit.
        PhoneSectionCard(
            showContent = showContent,
            modifier = modifier,
            title = title,
            subtitle = supportingText,
            expanded = expanded,
            enabled = enabled,
            onAction = onAction,
            primaryLabel = prefix,
            secondaryLabel = phoneNumber,
            onToggle = validPhone,
            onEdit = onPhoneChange
        )
    }
}

@Composable
fun SwitchContent(
    checked: Boolean,
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // Both branches receive the same modifier and content, so checked changes only the surrounding
    // container.
    if (checked) {
        CardContainer(modifier) {
            content()
        }
    } else {
        Column(modifier) {
            content()
        }
    }
}
