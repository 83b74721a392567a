/*
 * Maps each panel status to whether it is armed or partially armed.
 */
package app.locks

import com.selvozo.domain.panel.model.PanelStatusModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<PanelStatusModel>.armedStatus() : Flow<Boolean> = map {
    it.isArmedOrPartiallyArmed
}
