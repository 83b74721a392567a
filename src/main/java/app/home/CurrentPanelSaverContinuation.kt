/*
 * Saves the panel's id to preferenceStore under the "panel_id" key.
 */
package app.home

import com.selvozo.domain.panel.model.PanelModel

private suspend fun HomeViewModel.currentPanel(it: PanelModel) {
	preferenceStore.putValue(it.id, "panel_id")
}
