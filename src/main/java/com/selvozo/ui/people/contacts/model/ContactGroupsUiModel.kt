/*
 * Tracks selection across the resident, neighbour and other groups so that after each select call
 * exactly one group is selected.
 */
package com.selvozo.ui.people.contacts.model

data class ContactGroupsUiModel(
    val resident: ContactGroup = ContactGroup(),
    val neighbour: ContactGroup = ContactGroup(),
    val other: ContactGroup = ContactGroup()
) {

    /**
     * Returns a copy where only the chosen group is selected; every group's spaceLeft is carried
     * over unchanged, so changing the selection never alters capacity.
     */
    fun select(selection: GroupSelected): ContactGroupsUiModel {
        return when (selection) {
            GroupSelected.RESIDENT -> copy(
                resident = resident.copy(selected = true),
                neighbour = neighbour.copy(selected = false),
                other = other.copy(selected = false)
            )
            GroupSelected.NEIGHBOUR -> copy(
                resident = resident.copy(selected = false),
                neighbour = neighbour.copy(selected = true),
                other = other.copy(selected = false)
            )
            GroupSelected.OTHER -> copy(
                resident = resident.copy(selected = false),
                neighbour = neighbour.copy(selected = false),
                other = other.copy(selected = true)
            )
        }
    }

    /**
     * Names which of the three groups select should mark as selected.
     */
    enum class GroupSelected {
        RESIDENT,
        NEIGHBOUR,
        OTHER
    }
}
