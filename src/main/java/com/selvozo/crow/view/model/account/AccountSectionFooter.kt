/*
 * Holds the version text and logout callback for the account list's footer row layout.
 */
package com.selvozo.crow.view.model.account

import com.selvozo.sectoralarm.R

data class AccountSectionFooter(
    val version : String,
    val onLogout : () -> Unit,
    override val layoutId: Int = FOOTER_UI
): BaseAccountOptionModel {

    companion object {
        private val FOOTER_UI = R.layout.account_section_footer
    }
}
