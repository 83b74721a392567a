/*
 * Builds a CamerasViewModel for the given photo cameras.
 */
package app.camera.screen

import com.selvozo.domain.panel.model.PhotoCameraModel

interface CamerasViewModelCreator {
  fun createViewModel(photoCameras: List<PhotoCameraModel>): CamerasViewModel
}
