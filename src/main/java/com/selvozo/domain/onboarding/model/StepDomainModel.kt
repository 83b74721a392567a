/*
 * Marks one onboarding step and whether it is current. Equality and hashing use both fields, and
 * step must be assigned before equals, hashCode or toString.
 */
package com.selvozo.domain.onboarding.model

class StepDomainModel {

    lateinit var step: StepType

    var current: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StepDomainModel) return false
        if (step != other.step) return false
        return current == other.current
    }

    override fun hashCode(): Int = step.hashCode() * 31 + current.hashCode()

    override fun toString(): String = "StepDomainModel(step=$step, current=$current)"
}
