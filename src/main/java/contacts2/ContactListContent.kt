/*
 * Draws a contact section on an AppTheme receiver: a header with a title and a reference-count
 * badge, a subtitle, then either a reorderable contact list or an empty-state card. The caller
 * owns all data, and reorder, remove and click events go back to it by index. The only local state
 * is a flag that shows a confirm dialog when the list component asks for it. A separate info card
 * appears when there are no references and none are loading, whether or not the contact list is
 * empty.
 */
package contacts2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.callbacks2.ResourceValueAction
import app.dialog.confirm.showConfirmDialog
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.panel.ui.CornerRadius
import app.people.userdetail.DispatchLambda
import app.start.ui.ResourceSupplier
import app.ui2.ListItem
import app.ui2.PillBadge
import app.ui2.ResourceIdLambda
import magnets.ResultAction
import app.ui2.reorderableItemsWithDialog
import cards.surfaceColors
import com.selvozo.jupiter.component.PillStyle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import magnets.ResultAction as MagnetsResultAction
import localization.StringProvider

@Composable
fun AppTheme.ContactListContent(
    subtitle: String,
    referencesCount: Int,
    loadingReferences: Boolean,
    contacts: ImmutableList<String>,
    listTag: String,
    onReorder: (Int, Int) -> Unit,
    onRemove: (Int) -> Unit,
    title: String,
    infoMessage: String,
    isForbiddenToModify: Boolean,
    onClick: (Int) -> Unit,
    isEditable: Boolean,
) {
    Column(modifier = Modifier.padding(horizontal = ContactsDimens.sPadding)) {
        Row(modifier = Modifier.padding(top = ContactsDimens.sPadding)) {
            Text(text = title, style = typography.headline)
            // The badge formats referencesCount into a string resource, so it changes on any
            // recomposition that brings a new count.
            PillBadge(
                text = formattedStringResource(2132018665, referencesCount),
                modifier = Modifier.padding(start = 8.dp),
                style = PillStyle.NEUTRAL_SECONDARY
            )
        }
        Text(text = subtitle, modifier = Modifier.padding(top = 4.dp), style = typography.label01)
        // Both conditions must hold, so a count of zero does not show the info message while
        // references are still loading.
        if (referencesCount == 0 && !loadingReferences) {
            Card(
                modifier = Modifier.clip(RoundedCornerShape(CornerRadius.small)).padding(top = 12.dp),
                colors = surfaceColors(colors.accent.secondary, colors.content.primary)
            ) {
                Text(text = infoMessage, style = typography.body)
            }
        }
        if (contacts.isNotEmpty()) {
            val stringProvider = strings
            val currentBranding = branding
            // This flag lives inside the non-empty branch, so it leaves composition and resets to
            // false whenever the contact list becomes empty.
            var showDialog by remember { mutableStateOf(false) }

            // Each test tag ends with the item's index; for example, listTag "Work" with index 2
            // gives "Contact.List.Screen.List.Work.Item.2". isEditable controls both deleting and
            // swapping.
            val items = contacts.mapIndexed { index, contact ->
                ListItem.DragDropItem(
                    title = contact,
                    modifier = Modifier.testTag(tag = "Contact.List.Screen.List.$listTag.Item.$index"),
                    onClick = { onClick(index) },
                    deletable = isEditable,
                    swappable = isEditable,
                    isForbiddenToDelete = isForbiddenToModify
                )
            }.toImmutableList()

            // The resource used for the title depends on the active branding
            val listTitle = stringProvider.getString(
                currentBranding.pick(remember { ResourceSupplier(3) }, remember { ResourceIdLambda(8) })
            )

            // onReorder and onRemove pass straight through. The lambda that sets showDialog is the
            // only place the flag turns true, and the DispatchLambda is rebuilt only when
            // stringProvider or contacts change.
            reorderableItemsWithDialog(
                items,
                listTitle,
                remember(stringProvider, contacts) { DispatchLambda(3, stringProvider, contacts) },
                onReorder,
                onRemove,
                Modifier.padding(top = 12.dp).testTag(tag = "Contact.List.Screen.List.$listTag"),
                { showDialog = true },
                null
            )

            if (showDialog) {
                val dialogTitle = stringResource(
                    currentBranding.pick(remember { ResourceValueAction(1) }, remember { MagnetsResultAction(1) })
                )
                val dialogMessage = stringResource(
                    currentBranding.pick(remember { ResultAction(2) }, remember { StringProvider(2) })
                )
                // Confirming clears the flag, which removes the dialog from composition; with
                // onCancel null, only onConfirm resets the flag here.
                showConfirmDialog(
                    title = dialogTitle,
                    message = dialogMessage,
                    onConfirm = { showDialog = false },
                    onCancel = null
                )
            }

        } else {
            // This empty-list card fills the width, unlike the info card. It passes the receiver
            // theme explicitly because SubtitleText and BodyText take the theme as a parameter.
            Card(
                modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(CornerRadius.small)).padding(top = 12.dp),
                colors = surfaceColors(colors.background.secondary, colors.content.tertiary)
            ) {
                SubtitleText(theme = this@ContactListContent)
                BodyText(theme = this@ContactListContent)
            }
        }
    }
}
