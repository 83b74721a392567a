/*
 * Holds one keypad's id and whether it sounds on disarm from partial arm, with value equality over
 * both fields.
 */
package com.selvozo.domain.alarmsystem.model

class KeypadComponentModel(
    val id: String,
    val soundOnDisarmFromPartialArm: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeypadComponentModel) return false
        if (id != other.id) return false
        return soundOnDisarmFromPartialArm == other.soundOnDisarmFromPartialArm
    }

    /**
     * Combines both fields with the usual 31 multiplier, so objects that compare equal share a
     * hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + soundOnDisarmFromPartialArm.hashCode()
        return result
    }

    override fun toString(): String =
        "KeypadComponentModel(id=$id, " +
                "soundOnDisarmFromPartialArm=$soundOnDisarmFromPartialArm)"
}
