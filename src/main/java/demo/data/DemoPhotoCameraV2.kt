package demo.data

import com.selvozo.models.lanredex.LanreDexCameraDto

/**
 * Same pairing as DemoPhotoCamera, but for a LanreDexCameraDto.
 */
public data class DemoPhotoCameraV2(
    val lanreDexCamera: LanreDexCameraDto,
    val resource: Int
)
