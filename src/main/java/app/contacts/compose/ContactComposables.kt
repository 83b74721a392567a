/*
 * Helpers for the contact screens: textColor picks a text color from an index, spacedText builds
 * an AnnotatedString through SpacedTextContent, and ContactDetailScreen wraps
 * AddContactGroupScaffold in a JupiterContext and routes its callbacks to the caller.
 */
@file:JvmName("ContactComposables")

package app.contacts.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel

@Composable
fun textColor(index: Int): Color {
    // Only positive indexes get the primary color; 0 and negative indexes get the disabled color.
    return if (index > 0) {
        AppTheme.colors.text.primary
    } else {
        AppTheme.colors.text.disabled
    }
}

@Composable
fun spacedText(text: String): AnnotatedString {
    val builder = AnnotatedString.Builder()
    JupiterContext {
        SpacedTextContent(text, builder)
    }
    // The builder is read only after the JupiterContext block, inside which SpacedTextContent
    // appended to it.
    return builder.toAnnotatedString()
}

@Composable
fun ContactDetailScreen(
    contact: ContactDetailUiModel,
    updateContact: (ContactDetailUiModel) -> Unit,
    onPrevious: () -> Unit,
    onDo: () -> Unit,
    cleanErrors: () -> Unit,
    modifier: Modifier = Modifier,
) {
    JupiterContext {
        AddContactGroupScaffold(
            model = contact,
            onDismiss = cleanErrors,
            onGroupSelected = { updateContact(contact.copy(contactGroup = it)) },
            onSave = onDo,
            onBack = onPrevious,
        )
    }
}
