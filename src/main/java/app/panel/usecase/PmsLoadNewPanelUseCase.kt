package app.panel.usecase

import kotlinx.coroutines.withContext
import panel.repository.ArmingRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use case for loading a new panel.
 *
 * @param pmsRepository the [ArmingRepository] to use.
 */
class PmsLoadNewPanelUseCase(private val pmsRepository: ArmingRepository,
                             private val useCase: PmsGetPanelUseCase,
                             private val syncUseCase: PmsSyncUseCase,
                             private val ioDispatcher: CoroutineDispatcher) {





    /**
     * Stores the given panel id, syncs the panels and then fetches the panel.
     */
    internal suspend fun loadPanel(panelId: String) = withContext(ioDispatcher) {



        // The id is stored before the sync and the fetch run.
        pmsRepository.setPanelId(panelId)

        // The sync already forces a refresh, so the fetch below passes false. The sync result is
        // discarded.
        syncUseCase.syncPanels()

        useCase.fetchPanel(false)
    }


}
