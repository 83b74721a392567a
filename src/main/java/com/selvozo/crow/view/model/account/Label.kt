/*
 * Maps each account row's main text to a string resource id.
 */
package com.selvozo.crow.view.model.account

import com.selvozo.sectoralarm.R

enum class Label(val value : Int) {
    /**
     * Uses the same string resource as Title.INFORMATION, so this row and its section heading read
     * alike.
     */
    INFORMATION(R.string.account_information),
    PASSWORD(R.string.password),
    INVOICES(R.string.invoices),
    TERMS_AND_CONDITIONS(R.string.terms_and_conditions),
    BIOMETRIC_SETTINGS(R.string.account_settings_biometric),
    SUPPORT_CONTACT_PAGE(R.string.account_support_contact_page),
    SUPPORT_CONTACT_PHONE(R.string.account_settings_support),
}
