/*
 * A singleton with no members, so every mapped arming status is this same instance.
 */
package com.selvozo.crow.arming.domain.model

object ArmingStatusDomainModel
