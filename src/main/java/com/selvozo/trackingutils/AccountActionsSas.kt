/*
 * Account action events that all log under one event name and differ only in the value of their
 * single selected_account_action parameter.
 */
package com.selvozo.trackingutils

import com.selvozo.trackingutils.TrackingEvent.EventParam.ParamString

sealed class AccountActionsSas(action: String) : TrackingEvent {
    /**
     * Each subclass supplies its action text, and singletonMap gives a one-entry map that cannot
     * be modified.
     */
    override val params: Map<String, ParamString> =
        java.util.Collections.singletonMap("selected_account_action", ParamString(action))

    override val eventName = "account_actions_sas"

    /**
     * The text passed to the constructor is the logged action value, not the object name.
     */
    data object AccountInformation : AccountActionsSas("account_information")

    data object AppVersion : AccountActionsSas("app_version")

    data object CustomerSupportCall : AccountActionsSas("customer_support_call")

    data object Faq : AccountActionsSas("faq")

    data object Invoices : AccountActionsSas("invoices")

    data object Password : AccountActionsSas("password")

    data object RemoveAccount : AccountActionsSas("remove_account")

    data object SignOut : AccountActionsSas("sign_out")

    data object TermsAndConditions : AccountActionsSas("terms_and_conditions")
}
