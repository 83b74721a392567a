/*
 * Maps the secondary row texts for the information and password rows to string resource ids.
 */
package com.selvozo.crow.view.model.account

import com.selvozo.sectoralarm.R

enum class Description(val value : Int) {
    INFORMATION(R.string.account_information_description),
    PASSWORD(R.string.account_change_password_description)
}
