/*
 * Adapts a StringProvider to an (Int) -> String lookup by string id.
 */
package com.selvozo.ui.people.appuser.list

import localization.StringProvider

class AppUserListItemAction(private val target: StringProvider) : (Int) -> String {
    override fun invoke(id: Int) = target.getStringById(id)
}
