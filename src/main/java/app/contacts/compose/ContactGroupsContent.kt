/*
 * Shows three radio-button items for choosing a contact's group: resident, neighbour and other.
 * ContactGroupsScreen runs ContactGroupsContent inside a JupiterContext. ContactGroupsContent
 * works out whether each item is enabled from the screen's enabled flag and that group's
 * spaceLeft, builds the three items and lays them out with itemColumn. Selecting an item changes
 * no state here; it passes onUpdateGroups the model that groups.select returns. The caller must
 * store that model and pass it back before the new check shows.
 */
package app.contacts.compose

import androidx.compose.foundation.layout.padding
import com.selvozo.crow.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import app.ui2.ListItem.RadioButton as RadioButtonItem
import app.ui2.itemColumn
import com.selvozo.ui.people.contacts.model.ContactGroupsUiModel
import kotlinx.collections.immutable.toImmutableList

@Composable
fun ContactGroupsScreen(
    contactGroups: ContactGroupsUiModel,
    updateContact: (ContactGroupsUiModel) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    JupiterContext {
        ContactGroupsContent(
            enabled = enabled,
            groups = contactGroups,
            onUpdateGroups = updateContact,
        )
    }
}

@Composable
private fun AppTheme.ContactGroupsContent(
    enabled: Boolean,
    groups: ContactGroupsUiModel,
    onUpdateGroups: (ContactGroupsUiModel) -> Unit
) {
    // A group can be chosen only while the screen is enabled and its spaceLeft is above zero, so
    // with spaceLeft 0 the item is disabled even when enabled is true.
    val residentsEnabled = enabled && groups.resident.spaceLeft > 0
    val neighboursEnabled = enabled && groups.neighbour.spaceLeft > 0
    val ownsEnabled = enabled && groups.other.spaceLeft > 0
    val columnModifier = Modifier.padding(top = 24.dp)
    // Checking an item selects that group; the model passed on has the other groups cleared.
    val residentItem = RadioButtonItem(
        title = stringResource(R.string.contact_reason_resident),
        enabled = residentsEnabled,
        checked = groups.resident.selected,
        onChecked = {
            onUpdateGroups(
                groups.select(ContactGroupsUiModel.GroupSelected.RESIDENT)
            )
        },
        modifier = Modifier
            .testTag("Contact.Add.Group.Screen.Residents")
            .semantics { if (!residentsEnabled) disabled() },
        description = stringResource(R.string.contact_contact_description_residents),
        bottomAnnex = { ResidentGroupSpaceLeft(this, groups) },
    )
    // branding.select chooses between two string resources for the description, and the semantics
    // modifier marks the item disabled for accessibility whenever neighboursEnabled is false.
    val neighbourItem = RadioButtonItem(
        title = stringResource(R.string.contact_reason_neighbour),
        enabled = neighboursEnabled,
        checked = groups.neighbour.selected,
        onChecked = {
            onUpdateGroups(
                groups.select(ContactGroupsUiModel.GroupSelected.NEIGHBOUR)
            )
        },
        modifier = Modifier
            .testTag("Contact.Add.Group.Screen.Neighbours")
            .semantics { if (!neighboursEnabled) disabled() },
        description = stringResource(
            branding.select(
                { R.string.contact_contact_description_neighbours },
                { R.string.contact_contact_description_neighbours_alt },
            )
        ),
        bottomAnnex = { NeighbourGroupSpaceLeft(this, groups) },
    )
    // This item reads groups.other under the owner title, and its enabled flag comes from
    // groups.other.spaceLeft.
    val otherItem = RadioButtonItem(
        title = stringResource(R.string.contact_reason_owner),
        enabled = ownsEnabled,
        checked = groups.other.selected,
        onChecked = {
            onUpdateGroups(
                groups.select(ContactGroupsUiModel.GroupSelected.OTHER)
            )
        },
        description = stringResource(R.string.contact_contact_description_owner),
        bottomAnnex = { OtherGroupSpaceLeft(this, groups) },
        modifier = Modifier
            .testTag("Contact.Add.Group.Screen.Other")
            .semantics { if (!ownsEnabled) disabled() }
    )
    // The list order sets the display order: resident, then neighbour, then other.
    val items = listOf(
        residentItem,
        neighbourItem,
        otherItem
    ).toImmutableList()
    // The 24 dp top padding from columnModifier applies to the whole column, not to each item.
    itemColumn(
        items = items,
        modifier = columnModifier,
    )
}
