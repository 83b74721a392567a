/*
 * Produces a LanreDexCamerasModel, either from a camera list already at hand or by asking the
 * camera service for the panel's cameras. A non-empty list is wrapped locally with no service
 * call. A null or empty list falls through to the service, and its DTO tree of sections, rooms and
 * components is mapped level by level into matching models. Service failures are returned
 * unchanged.
 */
package camera

import camera2.CameraService
import com.selvozo.domain.camera.model.FloorCamerasModel
import com.selvozo.domain.camera.model.LanreDexCameraModel
import com.selvozo.domain.camera.model.LanreDexCamerasModel
import com.selvozo.domain.camera.model.RoomCamerasModel
import com.selvozo.domain.panel.model.PhotoCameraModel
import com.selvozo.models.lanredex.LanreDexCamerasDto
import result.Result

suspend fun getCamerasContinuation(
    cameras: List<PhotoCameraModel>?,
    useCase: GetCamerasUseCase,
): Result<*, *> {
    // For example, two cameras give one floor holding one room with two models. Both keys are
    // null, hasFloorInfo is false and lowBattery is false, and a null id or label becomes an empty
    // string.
    if (cameras != null && cameras.isNotEmpty()) {
        val mapped = cameras.map { dto ->
            LanreDexCameraModel(
                serial = dto.id ?: "",
                label = dto.label ?: "",
                lowBattery = false
            )
        }
        val room = RoomCamerasModel(key = null, components = mapped)
        val floor = FloorCamerasModel(key = null, rooms = listOf(room))
        val fallback = LanreDexCamerasModel(hasFloorInfo = false, sections = listOf(floor))
        return Result.Success(fallback)
    }

    // The casts require the use case to hold a CameraService, which only its CameraService
    // constructor supplies, and a Success value that is a LanreDexCamerasDto. Otherwise
    // ClassCastException is thrown.
    return when (
        val camerasResult = (useCase.cameraRepository as CameraService)
            .getCameras(useCase.session.pmsRepository.getPanelId())
    ) {
        is Result.Failure -> {
            camerasResult
        }
        is Result.Success -> {
            val dto = camerasResult.value as LanreDexCamerasDto
            val floors = dto.sections.map { floorDto ->
                val rooms = floorDto.rooms.map { roomDto ->
                    val cameras = roomDto.components.map { camDto ->
                        LanreDexCameraModel(
                            serial = camDto.serial,
                            label = camDto.label,
                            lowBattery = camDto.lowBattery
                        )
                    }
                    RoomCamerasModel(
                        key = roomDto.key,
                        components = cameras
                    )
                }
                FloorCamerasModel(
                    key = floorDto.key,
                    rooms = rooms
                )
            }
            val converted = LanreDexCamerasModel(
                sections = floors
            )
            Result.Success(converted)
        }
    }
}
