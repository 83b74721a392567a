/*
 * Gives ViewModelProvider a CamerasViewModel from the creator, ignoring modelClass and casting the
 * result to whatever type was requested.
 */
package app.camera.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvozo.domain.panel.model.PhotoCameraModel

@Suppress("UNCHECKED_CAST")
class CamerasViewModelFactory(
  private val creator: CamerasViewModelCreator,
  private val photoCameras: List<PhotoCameraModel>,
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    creator.createViewModel(photoCameras = photoCameras) as T
}
