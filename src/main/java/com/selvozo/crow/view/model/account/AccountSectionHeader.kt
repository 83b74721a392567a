/*
 * Carries the email, initials and user name that the account header row layout displays.
 */
package com.selvozo.crow.view.model.account

import com.selvozo.sectoralarm.R

data class AccountSectionHeader(
    val email: String,
    val initials : String,
    val userName : String,
    override val layoutId: Int = Header_UI
) : BaseAccountOptionModel {

    companion object {
        private val Header_UI = R.layout.account_section_header
    }
}
