/*
 * Maps section heading names to string resource ids for TitleOptionModel rows.
 */
package com.selvozo.crow.view.model.account

import com.selvozo.sectoralarm.R

enum class Title(val value : Int) {
    INFORMATION(R.string.account_information),
    SETTINGS(R.string.account_settings),
    SUPPORT(R.string.support)
}
