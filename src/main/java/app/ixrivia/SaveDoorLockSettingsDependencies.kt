/*
 * Receiver for saveDoorLockSettings, which also holds the parameter type it takes.
 */
package app.ixrivia

import app.panel.usecase.PmsGetPanelUseCase
import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.domain.panel.model.locks.SoundLevelModel
import repository.DoorLockRepository
import kotlinx.coroutines.CoroutineDispatcher

class SaveDoorLockSettingsDependencies(
    val session: PmsRepositoryHolder,
    val panelRefresher: PmsGetPanelUseCase,
    val repository: DoorLockRepository,
    val dispatcher: CoroutineDispatcher,
) {
    /**
     * smsCode and label are required, while serial, soundLevel and language may be null.
     * refreshPanel decides whether a successful save forces a panel refetch.
     */
    data class SaveSettingsParams(
        val smsCode: String,
        val serial: String?,
        val label: String,
        val soundLevel: SoundLevelModel?,
        val autoLock: Boolean,
        val refreshPanel: Boolean,
        val language: String?
    ) {
        /**
         * Prints the type as Params and lists all seven fields in declaration order.
         */
        override fun toString(): String =
            "Params(smsCode=$smsCode, serial=$serial, label=$label, soundLevel=$soundLevel, autoLock=$autoLock, refreshPanel=$refreshPanel, language=$language)"
    }
}
