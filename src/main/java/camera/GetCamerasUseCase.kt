/*
 * Holds the dependencies for fetching cameras: a session that gives access to the PMS repository,
 * a camera source and a dispatcher. Each constructor fills every field. getCamerasContinuation
 * casts cameraRepository to CameraService, so only instances from the second constructor work
 * there.
 */
package camera

import app.panel.usecase.PmsRepositoryHolder
import camera2.CameraService
import panel.PanelClient
import kotlinx.coroutines.CoroutineDispatcher

class GetCamerasUseCase {
    val session: PmsRepositoryHolder

    // Holds a different dependency depending on the constructor used.
    val cameraRepository: Any
    val dispatcher: CoroutineDispatcher

    constructor(
        panelClient: PanelClient,
        session: PmsRepositoryHolder,
        dispatcher: CoroutineDispatcher,
    ) {
        this.cameraRepository = panelClient
        this.session = session
        this.dispatcher = dispatcher
    }

    constructor(
        session: PmsRepositoryHolder,
        cameraRepository: CameraService,
        dispatcher: CoroutineDispatcher,
    ) {
        this.session = session
        this.cameraRepository = cameraRepository
        this.dispatcher = dispatcher
    }
}
