/*
 * Holds the admin flag and support level; the defaults give a non-admin with NONE support.
 */
package com.selvozo.domain.automation.model

data class AutomationConfiguration(
    val isAdmin: Boolean = false,
    val supportLevel: AutomationSupportLevel = AutomationSupportLevel.NONE
)
