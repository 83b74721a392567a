/*
 * Builds the contacts screen in Compose: a scaffold that hands every callback to
 * ContactListLoadingBox, a column of three contact sections, a header showing the support number,
 * and a full-width confirm button. ContactSections reads one ContactModel and turns each of its
 * three lists into full names for a ContactSection, which passes everything on to
 * ContactListContent. Each section binds the shared onSwap, onDelete and onItemClick callbacks to
 * one fixed ContactPersonDto.Type, so callers receive a type plus Int values rather than a
 * separate lambda per section. Theme values are read inside JupiterContext blocks, except in
 * ContactNumberHeader, which qualifies them with AppTheme.
 */
@file:JvmName("ContactsScreens")

package contacts2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.panel.ui.JupiterContext
import com.selvozo.R
import com.selvozo.domain.people.model.ContactModel
import com.selvozo.models.people.ContactPersonDto
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import contact.duplicate.fullNames

/**
 * Entry composable for the screen; it passes all eight callbacks, including consumeMsg and
 * refreshContacts, to ContactListLoadingBox unchanged.
 */
@Composable
fun ContactsScaffold(
    contacts: ContactModel,
    onBackClick: () -> Unit,
    onAddUserClick: () -> Unit,
    refreshContacts: () -> Unit,
    onSwap: (ContactPersonDto.Type, Int, Int) -> Unit,
    onDelete: (ContactPersonDto.Type, Int) -> Unit,
    onItemClick: (ContactPersonDto.Type, Int) -> Unit,
    consumeMsg: () -> Unit,
    modifier: Modifier = Modifier
) = JupiterContext {
    ContactListLoadingBox(
        contacts = contacts,
        refreshContacts = refreshContacts,
        onBackClick = onBackClick,
        onAddUserClick = onAddUserClick,
        consumeMsg = consumeMsg,
        onDelete = onDelete,
        onItemClick = onItemClick,
        onSwap = onSwap
    )
}

@Composable
fun ContactSections(
    contacts: ContactModel,
    onSwap: (ContactPersonDto.Type, Int, Int) -> Unit,
    onDelete: (ContactPersonDto.Type, Int) -> Unit,
    onItemClick: (ContactPersonDto.Type, Int) -> Unit,
    modifier: Modifier = Modifier
) = JupiterContext {
    // Sections always appear in this order: residents, neighbours, others. The Int values each
    // section reports are forwarded unchanged, paired with that section's type.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Residents map to ContactPersonDto.Type.PERMANENT. Every section is read-only while
        // contacts.loading is true, and hasFilter follows canAdministerContacts. isEnabled is true
        // only when exactly one resident exists: a size of 1 gives true, while 0 or 2 give false.
        // The other two sections keep the default of false.
        ContactSection(
            headerText = stringResource(
                id = R.string.contacts_residents_message
            ),
            count = contacts.contactLefts.leftResidents,
            label = stringResource(id = R.string.contacts_residents),
            title = stringResource(id = R.string.residents_message),
            isReadOnly = contacts.loading,
            contacts = contacts.residents.fullNames().toImmutableList(),
            onContactSelected = { from, to -> onSwap(ContactPersonDto.Type.PERMANENT, from, to) },
            onRemove = { onDelete(ContactPersonDto.Type.PERMANENT, it) },
            onReorder = { onItemClick(ContactPersonDto.Type.PERMANENT, it) },
            sectionName = "Residents",
            hasFilter = contacts.canAdministerContacts,
            isEnabled = contacts.residents.size == 1,
        )

        // Neighbours use ContactPersonDto.Type.NEIGHBOUR. This is the only section whose label id
        // comes from branding().select, which chooses between two string ids. It is also the only
        // one whose fullNames() result is passed without toImmutableList.
        ContactSection(
            headerText = stringResource(
                id = R.string.contacts_neighbours_message
            ),
            count = contacts.contactLefts.leftNeighbours,
            label = stringResource(
                id = branding().select({ R.string.contacts_neighbours }, { R.string.contacts_neighbours_alt })
            ),
            title = stringResource(id = R.string.neighbours_message),
            isReadOnly = contacts.loading,
            contacts = contacts.neighbours.fullNames(),
            onContactSelected = { from, to -> onSwap(ContactPersonDto.Type.NEIGHBOUR, from, to) },
            onRemove = { onDelete(ContactPersonDto.Type.NEIGHBOUR, it) },
            onReorder = { onItemClick(ContactPersonDto.Type.NEIGHBOUR, it) },
            sectionName = "Neighbours",
            hasFilter = contacts.canAdministerContacts
        )

        // Other contacts are sent with ContactPersonDto.Type.ICE, so the section named "Other"
        // reports a type with a different name. As in the other sections, onContactSelected goes
        // to onSwap with both Ints, and onReorder goes to onItemClick, not to onSwap.
        ContactSection(
            headerText = stringResource(
                id = R.string.contacts_others_message
            ),
            count = contacts.contactLefts.leftOtherContacts,
            label = stringResource(id = R.string.contacts_others),
            title = stringResource(id = R.string.others_message),
            isReadOnly = contacts.loading,
            contacts = contacts.otherContacts.fullNames().toImmutableList(),
            onContactSelected = { from, to -> onSwap(ContactPersonDto.Type.ICE, from, to) },
            onRemove = { onDelete(ContactPersonDto.Type.ICE, it) },
            onReorder = { onItemClick(ContactPersonDto.Type.ICE, it) },
            sectionName = "Other",
            hasFilter = contacts.canAdministerContacts
        )
    }
}

/**
 * Thin wrapper that passes sectionName on as listKey. The three callers use the fixed strings
 * "Residents", "Neighbours" and "Other" rather than string resources. isEnabled is placed after
 * modifier but keeps its default of false unless it is named.
 */
@Composable
fun ContactSection(
    headerText: String,
    count: Int,
    label: String,
    title: String,
    isReadOnly: Boolean,
    contacts: ImmutableList<String>,
    onContactSelected: (Int, Int) -> Unit,
    onRemove: (Int) -> Unit,
    onReorder: (Int) -> Unit,
    hasFilter: Boolean,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false,
    sectionName: String,
) = JupiterContext {
    ContactListContent(
        headerText = headerText,
        count = count,
        label = label,
        title = title,
        isReadOnly = isReadOnly,
        contacts = contacts,
        listKey = sectionName,
        onContactSelected = onContactSelected,
        onRemove = onRemove,
        onReorder = onReorder,
        hasFilter = hasFilter,
        isEnabled = isEnabled,
    )
}

@Composable
fun ContactNumberHeader(model: ContactModel) {
    // Not wrapped in JupiterContext, so stringResource, branding and typography are reached
    // through AppTheme.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Formats the support-number string with model.contactNumber as its argument. Which of the
        // two string ids is used depends on branding().select.
        Text(
            text = AppTheme.stringResource(
                AppTheme.branding().select({ R.string.support_number }, { R.string.support_number_alt }),
                model.contactNumber
            ),
            style = AppTheme.typography.body,
            modifier = Modifier.padding(
                horizontal = ContactsDimens.padding
            )
        )
        // The title gets top padding as well as side padding, which separates it from the number
        // line above.
        Text(
            text = AppTheme.stringResource(
                AppTheme.branding().select(
                    { R.string.contacts_headers_message },
                    { R.string.contacts_headers_message_alt }
                )
            ),
            style = AppTheme.typography.title,
            modifier = Modifier.padding(
                start = ContactsDimens.padding,
                end = ContactsDimens.padding,
                top = ContactsDimens.padding,
            )
        )
    }
}

@Composable
fun ConfirmButton(
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier
) = JupiterContext {
    // The border width and side padding come from ContactsDimens, and the border color comes from
    // the branding's defaultTextColor. The button fills the width, and each click calls onConfirm
    // directly.
    Button(
        border = BorderStroke(
            width = ContactsDimens.spacingXs,
            color = branding().defaultTextColor
        ),
        shape = shapes.small,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ContactsDimens.padding,
                end = ContactsDimens.padding
            ),
        onClick = onConfirm,
    ) {
        Text(
            text = stringResource(id = R.string.accept_button_label),
            style = typography.body
        )
    }
}
