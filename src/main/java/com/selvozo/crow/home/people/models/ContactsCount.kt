/*
 * Holds the per-type contact counts that ContactUsersModel.validateAll returns on success, with
 * equality and hashing over the three counts.
 */
package com.selvozo.crow.home.people.models

class ContactsCount(
    private val residents: Int,
    private val neighbours: Int,
    private val emergency: Int,
) {

    override fun toString() =
        "ContactsCount(residents=$residents, neighbours=$neighbours, emergency=$emergency)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactsCount) return false

        if (residents != other.residents) return false
        if (neighbours != other.neighbours) return false
        if (emergency != other.emergency) return false

        return true
    }

    /**
     * neighbours is added as a plain Int, which for an Int equals its hashCode, so the result is
     * the same as hashing each field.
     */
    override fun hashCode() = residents.hashCode()
        .times(31)
        .plus(neighbours)
        .times(31)
        .plus(emergency.hashCode())
}
