/*
 * Holds three contact groups; the default has none selected, and select marks exactly one group
 * and clears the other two, keeping each spaceLeft unchanged and returning a new copy.
 */
package com.selvozo.crow.home.jupiterpeople.contact.model

data class ContactGroups(
    val resident: ContactGroup = ContactGroup(),
    val neighbour: ContactGroup = ContactGroup(),
    val other: ContactGroup = ContactGroup(),
) {
    enum class GroupSelected {
        RESIDENT,
        NEIGHBOUR,
        OTHER,
    }

    /**
     * Example: select(NEIGHBOUR) on a value with resident selected yields resident false,
     * neighbour true, other false.
     */
    fun select(selection: GroupSelected): ContactGroups = when (selection) {
        GroupSelected.RESIDENT -> this.copy(
            resident = resident.copy(selected = true),
            neighbour = neighbour.copy(selected = false),
            other = other.copy(selected = false),
        )

        GroupSelected.NEIGHBOUR -> this.copy(
            resident = resident.copy(selected = false),
            neighbour = neighbour.copy(selected = true),
            other = other.copy(selected = false),
        )

        GroupSelected.OTHER -> this.copy(
            resident = resident.copy(selected = false),
            neighbour = neighbour.copy(selected = false),
            other = other.copy(selected = true),
        )
    }
}
