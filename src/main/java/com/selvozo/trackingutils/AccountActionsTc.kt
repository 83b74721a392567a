/*
 * TC account action events, each with one selected_account_action parameter. Their action values
 * repeat the matching SAS ones, so only the event name tells the two sets apart.
 */
package com.selvozo.trackingutils

import com.selvozo.trackingutils.TrackingEvent.EventParam.ParamString

sealed class AccountActionsTc(action: String) : TrackingEvent {
    override val params: Map<String, ParamString> =
        java.util.Collections.singletonMap("selected_account_action", ParamString(action))

    /**
     * Shared by every subclass; the SAS set uses account_actions_sas instead.
     */
    override val eventName = "account_actions_tc"

    /**
     * Each toString drops the Tc prefix that a data object would otherwise print from its own
     * name, so TcSignOut prints as SignOut.
     */
    data object TcCustomerSupportCall : AccountActionsTc("customer_support_call") {
        override fun toString(): String = "CustomerSupportCall"
    }

    data object TcInvoices : AccountActionsTc("invoices") {
        override fun toString(): String = "Invoices"
    }

    data object TcPassword : AccountActionsTc("password") {
        override fun toString(): String = "Password"
    }

    data object TcSignOut : AccountActionsTc("sign_out") {
        override fun toString(): String = "SignOut"
    }

    data object TcTermsAndConditions : AccountActionsTc("terms_and_conditions") {
        override fun toString(): String = "TermsAndConditions"
    }
}
