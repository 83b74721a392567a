/*
 * Wraps an ArmStatus with value semantics: equality and hash code both depend only on armStatus,
 * so two models with equal statuses compare equal and hash alike.
 */
package com.selvozo.models.arming

import com.selvozo.models.ArmStatus

class ArmingStatusDomainModel(
    val armStatus: ArmStatus
) {
    override fun toString(): String {
        return "ArmingStatusDomainModel(armStatus=$armStatus)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArmingStatusDomainModel) return false

        if (armStatus != other.armStatus) return false

        return true
    }

    override fun hashCode(): Int {
        return armStatus.hashCode()
    }
}
