/*
 * Account screen state: user details, feature flags, FAQ link and service number, all defaulting
 * to empty or off.
 */
package com.selvozo.crow.account.presentation.model

data class AccountModel(
    val accountInfo: AccountInformationModel = AccountInformationModel(),
    val canDeleteOwnAccount: Boolean = false,
    val hasCrm: Boolean = false,
    val supportsInvoices: Boolean = false,
    val faqPageUrl: String = "",
    val customerServiceNumber: String = ""
)
