package app.arm

import androidx.compose.runtime.ProduceStateScope
import com.selvozo.jupiter.models.PropertyPresentationModel
import kotlinx.coroutines.delay

internal class ArmingSliderLoadingDelay(
    private val presentationModel: PropertyPresentationModel,
) {
    // Shows the loading state only once loading has lasted a second
    suspend fun invoke(loadingState: ProduceStateScope<Boolean>) {
        // Emits false at once when not loading. Otherwise it waits 1000 ms and then emits true.
        var showLoading = true
        if (presentationModel.loading) {
            delay(1000L)
        } else {
            showLoading = false
        }
        loadingState.value = showLoading
    }
}
