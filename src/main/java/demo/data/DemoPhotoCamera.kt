/*
 * Pairs a PhotoCamera with an integer resource in one immutable value.
 */
package demo.data

import com.selvozo.models.PhotoCamera

public data class DemoPhotoCamera(
    val photoCamera: PhotoCamera,
    val resource: Int
)
