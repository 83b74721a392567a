/*
 * Takes a picture with the given camera serial on the session's panel and maps the returned
 * PhotographDto to a PhotographModel, turning a null image or label into an empty string. Failures
 * are returned unchanged. Both casts need a use case built with the PmsRepositoryHolder and
 * CameraService constructor.
 */
package camera

import app.panel.usecase.PmsRepositoryHolder
import camera2.CameraService
import com.selvozo.domain.camera.model.PhotographModel
import com.selvozo.models.PhotographDto
import result.Result

suspend fun takePictureContinuation(
    useCase: TakePictureUseCase,
    serial: String,
): Result<*, *> {
    return when (
        val takePictureResult = (useCase.cameraRepository as CameraService)
            .takePicture((useCase.session as PmsRepositoryHolder).pmsRepository.getPanelId(), serial)
    ) {
        is Result.Failure -> takePictureResult
        is Result.Success -> {
            val photograph = takePictureResult.value as PhotographDto
            val model = PhotographModel(
                image = photograph.image ?: "",
                label = photograph.label ?: ""
            )
            Result.Success(model)
        }
    }
}
