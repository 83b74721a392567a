/*
 * Renders the settings screen body. It collects the settings flow from the fragment's view model
 * as Compose state and passes the latest model to SettingsProperty. Option clicks are routed to a
 * PropertySettingsOptionHandler bound to the same fragment.
 */
package com.selvozo.crow.home.settings.property

import G.i_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.selvozo.domain.settings.model.SettingsModel
import app.settings.property.SettingsProperty

class PropertySettingsContent(
    private val fragment: PropertySettingsFragment
) : (i_2, Composer, Int) -> Unit {
    override fun invoke(
        nav: i_2,
        composer: Composer,
        p2: Int
    ) {
        // The body is skipped through skipToGroupEnd only when the p2 flag bits match the shown
        // pattern and the composer reports skipping. Otherwise it runs in full.
        if ((p2 and 0x11) != 16 || !composer.skipping) {
            // Until the flow emits its first item, the state holds this placeholder SettingsModel.
            val model = fragment.viewModelLazy.value.settings.collectAsState(
                SettingsModel("", false, "", false, false, false, false, false, false, false, false, false)
            ).value
            SettingsProperty(
                model = model,
                onOptionClick = remember(fragment) {
                    PropertySettingsOptionHandler(
                        fragment = fragment
                    )
                }
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
