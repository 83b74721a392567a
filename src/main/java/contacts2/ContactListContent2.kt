/*
 * Lays out the contact list screen: a top bar with an add action, a scrolling header and item
 * section, a panel shown on demand, and the change snackbar effect. The boolean visibleState is
 * shared with the panel: this screen sets it to true and passes ClickAction the same state object.
 * Item callbacks, the scope and the snackbar host state come from the caller and are passed
 * through unchanged.
 */
package contacts2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui2.BackScreenWithText
import com.selvozo.domain.people.model.ContactModel
import com.selvozo.models.people.ContactPersonDto
import kotlinx.coroutines.CoroutineScope
import app.panel.ui.AppTheme
import app.panel.ui.Dimens
import insets.screenInsetsPadding
import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.Composable
import com.selvozo.R

@Suppress("LongMethod")
@Composable
internal fun ContactListContent2(
    theme: AppTheme,
    contact: ContactModel,
    onAddClick: () -> Unit,
    onMenuDismiss: () -> Unit,
    onRetry: () -> Unit,
    scope: CoroutineScope,
    visibleState: MutableState<Boolean>,
    onItemClick: (ContactPersonDto.Type, Int, Int) -> Unit,
    onItemEdit: (ContactPersonDto.Type, Int) -> Unit,
    onItemDelete: (ContactPersonDto.Type, Int) -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .screenInsetsPadding()
            .testTag("Contact.List.Screen"),
    ) {
        val contentDescription = theme.stringResource(R.string.cd_contact_add_person)
        val tooltipText = theme.stringResource(R.string.tt_contact_add_person)

        // The add button is enabled only when the contact model allows administering contacts.
        BackScreenWithText(
            contentDescription = contentDescription,
            onClick = onAddClick,
            tooltipText = tooltipText,
            isEnabled = contact.canAdministerContacts,
            testTag = "Contact.List.Screen.Add",
            onActionClick = {
                if (contact.canAdministerContacts) {
                    // With administration rights the action dismisses the menu; without them it
                    // sets the shared flag, which shows the panel below.
                    onMenuDismiss()
                } else {
                    visibleState.value = true
                }
            },
        )

        // Only this inner column scrolls, so the top bar stays in place. The bottom padding from
        // Dimens leaves a gap under the last item.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(bottom = Dimens.bottomContentPadding),
        ) {
            ContactListHeader(contact)

            // The callbacks are passed under different parameter names: item click goes to
            // onConfirmDialogClick, edit to onConfirmDialogDismiss and delete to onItemClick.
            ConfirmButton(
                contact = contact,
                onConfirmDialogClick = onItemClick,
                onConfirmDialogDismiss = onItemEdit,
                onItemClick = onItemDelete,
            )
        }

        // Reading visibleState here means any write to it recomposes this block and animates the
        // panel in or out.
        AnimatedVisibility(visible = visibleState.value) {
            ClickAction(visibleState = visibleState)
        }

        // onRetry also serves as the snackbar-dismiss callback, so the caller's retry runs after
        // each change message has finished showing.
        ContactChangesEffect(
            contact = contact,
            scope = scope,
            snackbarHostState = snackbarHostState,
            strings = theme.strings,
            onSnackbarDismiss = onRetry,
        )
    }
}
