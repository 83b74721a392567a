package com.selvozo.crow.home.products.cameras.displaysnapshot

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import holder.CameraServiceHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.action.ToastState

class SnapshotViewModel @AssistedInject constructor(
    @Assisted("imagePath") val imagePath: String?,
    @Assisted("label") val label: String,
    @Assisted("description") val description: String?,
    @Assisted("photoCameraId") val photoCameraId: String?,
    cameraService: CameraServiceHolder
): ViewModel() {
    /**
     * The toast stays hidden until setLoading is first called.
     */
    private val mutableLoading = MutableStateFlow(
        ToastState(
            showToast = false,
            negative = false
        )
    )
    val loading: StateFlow<ToastState> = mutableLoading

    val action = MutableStateFlow<SnapshotAction>(SnapshotAction.NoneAction)

    /**
     * The cached bitmap is looked up only once, when the view model is created.
     */
    val bitmap = imagePath?.let(cameraService.service::getCachedBitmap)

    /**
     * This shows the toast, with negative taken from the argument, and resets any pending action.
     */
    fun setLoading(financed: Boolean) {
        mutableLoading.value = ToastState(
            showToast = true,
            negative = financed
        )
        action.value = SnapshotAction.NoneAction
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("imagePath") imagePath: String?,
            @Assisted("label") label: String,
            @Assisted("description") description: String?,
            @Assisted("photoCameraId") photoCameraId: String?
        ): SnapshotViewModel
    }

    // What DisplaySnapshotScreen reads and calls (written from that screen and the merged handlers that name this
    // view model: SwitchAction's kind 0 asks for the full screen, MultiAction0's kind 0 for the download).

    /** The room the camera is in, from the fragment's arguments ("zone"): the name shown when the photo has no label. */
    var zone: String = ""

    /** The time the photo was taken (the fragment passes its argument as the description). */
    val timestamp: String get() = description.orEmpty()

    val toastState: StateFlow<ToastState> get() = loading

    val mutableToastState: MutableStateFlow<ToastState> get() = mutableLoading

    /** Without a cached picture there is nothing to show: the screen's toast tells it, once. */
    fun loadSnapshot(showError: Boolean) {
        if (bitmap == null && showError && !mutableLoading.value.showToast) setLoading(true)
    }

    fun onFullscreenClick() {
        action.value = SnapshotAction.ShowFullscreen(imagePath.orEmpty())
    }

    fun onDownloadClick() {
        action.value = SnapshotAction.DownloadImage
    }
}
