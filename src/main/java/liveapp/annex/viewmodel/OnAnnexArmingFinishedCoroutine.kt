/*
 * After annex arming finishes, asks the arming sync use case to sync panels.
 */
package liveapp.annex.viewmodel

internal suspend fun LiveAppAnnexViewModelDelegateImpl.OnAnnexArmingFinishedCoroutine() {
        armingUseCase.syncPanels()
    }
