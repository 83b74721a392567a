/*
 * Enumerates the four bottom bar entries, each pairing a navigation destination id, a string
 * resource for its title and a tag string; declaration order fixes their ordinals and entry order.
 */
package com.selvozo.crow.navigation.screens

import androidx.annotation.StringRes
import com.selvozo.crow.R

enum class BottomBarNavigationItem(
    val fragmentId: Int,
    @StringRes val titleId: Int,
    val testTag: String,
) {
    Home(
        R.id.homeFragment,
        R.string.home,
        "home"
    ),
    History(
        R.id.historyFragment,
        R.string.bottom_bar_item_history,
        "history"
    ),
    Support(
        R.id.support_navigation,
        R.string.bottom_bar_item_support,
        "support"
    ),
    Account(
        R.id.account_navigation,
        R.string.bottom_bar_item_account,
        "account"
    );
}
