/*
 * Routes a lock switch change once the panel is fetched; if the fetch fails, it only logs. Unlock
 * always posts a LockEvent with the panel's id and code length. Lock calls quickLock directly when
 * isBrameNiaEnabled is true, and otherwise posts the same event.
 */
package doorlock.viewmodel

import com.selvozo.crow.home.allefen.doorlock.model.LockEvent
import com.selvozo.models.LockingEvent
import logging.Logger
import result.Result

internal suspend fun LiveAppDoorlockViewModelDelegateImpl.onLockCheckedChanged(
  isChecked: LockingEvent
) {
  when (val result = panelRepository.fetchPanel(false)) {
    is Result.Failure -> Logger.log("No panel available. Error: ${result.error}")
    is Result.Success -> {
      val panel = result.value
      when (isChecked) {
        is LockingEvent.Unlock -> _lockEvents.value = LockEvent(panel.id, panel.codeLength, isChecked)
        is LockingEvent.Lock -> if (panel.isBrameNiaEnabled) {
          quickLock(isChecked)
        } else {
          _lockEvents.value = LockEvent(panel.id, panel.codeLength, isChecked)
        }
      }
    }
  }
}
