/*
 * Bundles one required temperature device with optional entrance, humidity, camera and lock parts
 * into an immutable value that the room and floor averages read from.
 */
package demo

import com.selvozo.data.dto.humidity.HumidityDeviceDto
import com.selvozo.models.LockDto
import com.selvozo.models.lanredex.EntranceDeviceDto
import com.selvozo.models.lanredex.TemperatureDeviceDto
import demo.data.DemoPhotoCamera
import demo.data.DemoPhotoCameraV2

data class DemoDevice(
    val temperatureDevice: TemperatureDeviceDto,

    val entranceDevice: EntranceDeviceDto? = null,
    val humidityDevice: HumidityDeviceDto? = null,
    val camera: DemoPhotoCamera? = null,

    val lock: LockDto? = null,

    val cameraV2: DemoPhotoCameraV2? = null,


    ) {
    /**
     * Returns a new device and leaves this one unchanged; passing null clears the lock.
     */
    fun withLock(lock: LockDto?): DemoDevice {
        return this.copy(lock = lock)
    }
}
