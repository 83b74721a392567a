/*
 * Emits true for a panel only when both canBrameNia and isBrameNiaEnabled hold.
 */
package app.locks

import com.selvozo.domain.panel.model.PanelModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<PanelModel>.brameNiaAvailable() : Flow<Boolean> = map {
    it.canBrameNia && it.isBrameNiaEnabled
}
