package contacts2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import app.ui2.BackScreenWithText
import app.ui2.ErrorSnackbar
import app.ui2.PillBadge
import app.ui2.SnackbarHostWithModifier
import app.ui2.SuccessSnackbar
import com.selvozo.R
import com.selvozo.domain.people.model.ContactModel
import com.selvozo.models.people.ContactPersonDto
import contact.duplicate.fullNames

/**
 * The contact list that ContactListFragment shows, in source form under the name the fragment calls: the
 * compiled call is ContactSectionComposable's restart of ContactsScreens.ContactsScaffold, and ContactsScreens.kt,
 * ContactListLoadingBox.kt, ContactListRefreshBox.kt and ContactListContent*.kt (all kept out as given: they name
 * parameters and helpers the tree lacks) are readings of it, whose layout, strings and test tags this follows.
 *
 * Pull to refresh ([onUpdateContacts]) over the back bar, whose add action ([onAddContact]) is enabled for a user who
 * may administer contacts; the support number; then the residents, neighbours and others, each with its places left
 * and its rows. A row opens the contact ([composeStateAction]); a user who may administer contacts moves a row up or
 * down ([contactTypeActionHandler]: type, from, to) and deletes it ([contactTypeDialogHandler]), both behind the SMS
 * code; the only resident can't be deleted. A change's message and an error show as snackbars, consumed
 * ([onDismiss]) once they close. The list is loaded as it opens: it is reached after the SMS code, which the overview's
 * own load did not have yet.
 */
@Composable
fun ContactsScaffold(
    lazyListContacts: ContactModel,
    onBack: () -> Unit,
    onAddContact: () -> Unit,
    onUpdateContacts: () -> Unit,
    onDismiss: () -> Unit,
    contactTypeDialogHandler: (ContactPersonDto.Type, Int) -> Unit,
    composeStateAction: (ContactPersonDto.Type, Int) -> Unit,
    contactTypeActionHandler: (ContactPersonDto.Type, Int, Int) -> Unit,
    modifier: Modifier = Modifier,
) = JupiterContext {
    val contacts = lazyListContacts
    val snackbarHostState = remember { SnackbarHostState() }
    val errorHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    LaunchedEffect(Unit) { onUpdateContacts() }
    SnackbarHostWithModifier(errorHostState, { ErrorSnackbar(it) }, modifier) {
        SnackbarHostWithModifier(snackbarHostState, { SuccessSnackbar(it) }) {
            PullToRefreshBox(
                isRefreshing = contacts.loading,
                onRefresh = onUpdateContacts,
                modifier = Modifier.testTag("Contact.List.Screen.Loading"),
            ) {
                Column(Modifier.fillMaxSize().testTag("Contact.List.Screen")) {
                    BackScreenWithText(
                        title = stringResource(R.string.contact_persons),
                        onBackClick = onBack,
                        text = stringResource(R.string.tt_contact_add_person),
                        enabled = contacts.canAdministerContacts,
                        testTag = "Contact.List.Screen.Add",
                        onActionClick = onAddContact,
                    )
                    Column(Modifier.verticalScroll(rememberScrollState()).padding(bottom = 24.dp)) {
                        ContactNumberHeader(contacts)
                        ContactSection(
                            contacts.residents, ContactPersonDto.Type.PERMANENT, "Residents",
                            stringResource(R.string.contacts_residents), stringResource(R.string.contacts_residents_message),
                            stringResource(R.string.residents_message), contacts.contactLefts.leftResidents, contacts,
                            composeStateAction, contactTypeActionHandler, contactTypeDialogHandler,
                        )
                        ContactSection(
                            contacts.neighbours, ContactPersonDto.Type.NEIGHBOUR, "Neighbours",
                            stringResource(branding.select({ R.string.contacts_neighbours }, { R.string.contacts_neighbours_alt })),
                            stringResource(R.string.contacts_neighbours_message), stringResource(R.string.neighbours_message),
                            contacts.contactLefts.leftNeighbours, contacts,
                            composeStateAction, contactTypeActionHandler, contactTypeDialogHandler,
                        )
                        ContactSection(
                            contacts.otherContacts, ContactPersonDto.Type.ICE, "Other",
                            stringResource(R.string.contacts_others), stringResource(R.string.contacts_others_message),
                            stringResource(R.string.others_message), contacts.contactLefts.leftOtherContacts, contacts,
                            composeStateAction, contactTypeActionHandler, contactTypeDialogHandler,
                        )
                    }
                }
            }
        }
    }
    val stringProvider = strings
    ContactChangesEffect(contacts, scope, snackbarHostState, stringProvider, onDismiss)
    LaunchedEffect(contacts.error) {
        val error = contacts.error ?: return@LaunchedEffect
        errorHostState.showSnackbar(stringProvider.getStringById(error))
        currentOnDismiss()
    }
}

/**
 * The support number ([ContactModel.contactNumber]) above the contact list's header message, at the top of
 * [ContactsScaffold]'s list.
 */
@Composable
fun ContactNumberHeader(model: ContactModel) {
    Column {
        Text(
            text = AppTheme.stringResource(AppTheme.branding.select({ R.string.support_number }, { R.string.support_number_alt }), model.contactNumber),
            style = AppTheme.typography.body,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        Text(
            text = AppTheme.stringResource(AppTheme.branding.select({ R.string.contacts_headers_message }, { R.string.contacts_headers_message_alt })),
            style = AppTheme.typography.title,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
        )
    }
}

/**
 * One group of contacts: its title with the places left, its description, then its rows (tagged
 * Contact.List.Screen.List.[listTag].Item.index, as the compiled form tags them), or its empty text.
 */
@Composable
private fun AppTheme.ContactSection(
    people: List<ContactPersonDto>,
    type: ContactPersonDto.Type,
    listTag: String,
    title: String,
    subtitle: String,
    emptyText: String,
    placesLeft: Int,
    contacts: ContactModel,
    onOpen: (ContactPersonDto.Type, Int) -> Unit,
    onMove: (ContactPersonDto.Type, Int, Int) -> Unit,
    onDelete: (ContactPersonDto.Type, Int) -> Unit,
) {
    val editable = contacts.canAdministerContacts && !contacts.loading
    Column(Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp)) {
        Row {
            Text(text = title, style = typography.headline)
            PillBadge(text = getFormattedString(R.string.spaceLeft, placesLeft), modifier = Modifier.padding(start = 8.dp))
        }
        Text(text = subtitle, style = typography.body, modifier = Modifier.padding(top = 4.dp))
        if (people.isEmpty()) {
            Text(text = emptyText, style = typography.body, modifier = Modifier.padding(top = 12.dp))
        }
        Column(Modifier.padding(top = 12.dp).testTag("Contact.List.Screen.List.$listTag")) {
            people.fullNames().forEachIndexed { index, name ->
                val deletable = editable && !(type == ContactPersonDto.Type.PERMANENT && contacts.isTheOnlyResidentContact)
                val moves = listOfNotNull(
                    CustomAccessibilityAction("Move up") { onMove(type, index, index - 1); true }.takeIf { editable && index > 0 },
                    CustomAccessibilityAction("Move down") { onMove(type, index, index + 1); true }.takeIf { editable && index < people.size - 1 },
                )
                ListItem(
                    headlineContent = { Text(name) },
                    modifier = Modifier
                        .testTag("Contact.List.Screen.List.$listTag.Item.$index")
                        .clickable { onOpen(type, index) }
                        .semantics { customActions = moves },
                    trailingContent = if (deletable) {
                        {
                            IconButton(
                                onClick = { onDelete(type, index) },
                                modifier = Modifier.testTag("Contact.List.Screen.List.$listTag.Item.$index.Delete"),
                            ) { Icon(Icons.Filled.Delete, contentDescription = null) }
                        }
                    } else null,
                )
                if (index < people.size - 1) HorizontalDivider()
            }
        }
    }
}
