/*
 * Ties a keypad component to the section key and place key it was found under, with value equality
 * over all three fields.
 */
package com.selvozo.domain.alarmsystem.model

class KeypadSectionModel(
    val sectionKey: String,
    val placeKey: String,
    val keypadComponent: KeypadComponentModel
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeypadSectionModel) return false
        if (sectionKey != other.sectionKey) return false
        if (placeKey != other.placeKey) return false
        // The nested component is compared through KeypadComponentModel.equals, so two sections
        // match only when their id and sound flag also agree.
        if (keypadComponent != other.keypadComponent) return false
        return true
    }

    override fun hashCode(): Int {
        var result = sectionKey.hashCode()
        result = 31 * result + placeKey.hashCode()
        result = 31 * result + keypadComponent.hashCode()
        return result
    }

    override fun toString(): String {
        return "KeypadSectionModel(sectionKey=$sectionKey, " +
                "placeKey=$placeKey, " +
                "keypadComponent=$keypadComponent)"
    }
}
