/*
 * Holds the dependencies for taking a picture, plus a dispatcher. The first constructor stores a
 * PmsRepositoryHolder and a CameraService, and the second stores a PmsGetPanelUseCase and a
 * CommunicationsDataSource. takePictureContinuation casts both fields to the first constructor's
 * types.
 */
package camera

import app.panel.usecase.PmsGetPanelUseCase
import app.panel.usecase.PmsRepositoryHolder
import camera2.CameraService
import app.communications.CommunicationsDataSource
import kotlinx.coroutines.CoroutineDispatcher

class TakePictureUseCase {
    // Both hold a different dependency depending on the constructor used.
    val session: Any
    val cameraRepository: Any
    val dispatcher: CoroutineDispatcher

    constructor(
        session: PmsRepositoryHolder,
        cameraRepository: CameraService,
        dispatcher: CoroutineDispatcher,
    ) {
        this.session = session
        this.cameraRepository = cameraRepository
        this.dispatcher = dispatcher
    }

    constructor(
        getPanelUseCase: PmsGetPanelUseCase,
        repository: CommunicationsDataSource,
        dispatcher: CoroutineDispatcher,
    ) {
        this.session = getPanelUseCase
        this.cameraRepository = repository
        this.dispatcher = dispatcher
    }
}
