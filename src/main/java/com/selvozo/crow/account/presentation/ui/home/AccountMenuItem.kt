/*
 * Names each account menu entry as one case of a closed hierarchy.
 */
package com.selvozo.crow.account.presentation.ui.home

sealed class AccountMenuItem {
    data object Information : AccountMenuItem()
    data object Password : AccountMenuItem()
    data object Invoices : AccountMenuItem()
    data object TermsAndConditions : AccountMenuItem()
    data object AppVersion : AccountMenuItem()
    /**
     * A plain class rather than an object, so each instance is distinct and equals only itself.
     */
    class EmptyItemOne : AccountMenuItem()
    class EmptyItemTwo : AccountMenuItem()
}
