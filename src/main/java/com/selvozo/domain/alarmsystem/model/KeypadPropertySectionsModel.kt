/*
 * Wraps the list of keypad sections and takes equality, hash and text from the list itself, so two
 * models match only when their sections are equal and in the same order.
 */
package com.selvozo.domain.alarmsystem.model

class KeypadPropertySectionsModel(
    val sections: List<KeypadSectionModel>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeypadPropertySectionsModel) return false
        if (sections != other.sections) return false
        return true
    }

    override fun hashCode(): Int = sections.hashCode()

    override fun toString(): String =
        "KeypadPropertySectionsModel(sections=$sections)"
}
