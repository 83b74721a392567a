package ui.callbacks

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.tc.ui.settings.dalsatro.DalsaTroSettingsFragment

/**
 * Source form of the kept-out R8-merged ResultHandler.java (TC video privacy), under the name its callers
 * call, for the kind whose caller is in the build: kind 0, DalsaTroSettingsFragment's panel observer. The screen's
 * binding takes the panel (the switch's state and whether the panel lets the user change it) and leaves its loading
 * state; a consent preset in the fragment's arguments is applied once.
 */
class ResultHandler(val kind: Int, val fragment: Fragment) : Observer<Any?>, (Any?) -> Unit {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> onPanel(value as PanelModel?, fragment as DalsaTroSettingsFragment)
            else -> throw UnsupportedOperationException("ResultHandler kind $kind is in the kept-out ResultHandler.java")
        }
    }

    private fun onPanel(panel: PanelModel?, fragment: DalsaTroSettingsFragment) {
        // A null panel is ignored and the loading state stays as it is.
        if (panel == null) return
        fragment.binding.setPanel(panel)
        // The binding names its loading variable dalsaTroEnabled.
        fragment.binding.setDalsaTroEnabled(false)
        val arguments = fragment.arguments ?: return
        if (!arguments.containsKey("pres-set-consent")) return
        val preset = arguments.getBoolean("pres-set-consent")
        // Cleared before updateConsent, so the preset consent is applied once and not on every later panel.
        arguments.clear()
        fragment.updateConsent(preset)
    }
}
