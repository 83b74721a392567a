/*
 * Adapts a StringProvider into an (Int) -> String function that returns the string for an id.
 */
package com.selvozo.crow.home.settings.dalsatro

import localization.StringProvider

internal class DalsaTroIndexFunction(
    private val stringProvider: StringProvider
) : (Int) -> String {

    override fun invoke(p1: Int): String {
        return stringProvider.getStringById(p1)
    }

}
