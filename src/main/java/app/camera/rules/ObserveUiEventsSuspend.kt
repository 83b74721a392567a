/*
 * Collects the view model's one-shot rules events while the fragment is at least STARTED and
 * handles each one. It launches the video app, posts a fragment result, or opens the phone dialer.
 * The suspend call keeps running until the channel closes or the calling coroutine is cancelled.
 */
package app.camera.rules

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.selvozo.crow.home.products.video.rules.CameraRulesFragment
import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun CameraRulesFragment.observeUiEvents() {
    // receiveAsFlow hands each event to exactly one collector. flowWithLifecycle pauses collection
    // below STARTED, and events not yet received stay in the channel until it resumes.
    val eventsFlow = viewModel.eventChannel.receiveAsFlow()
        .flowWithLifecycle(lifecycle = this.lifecycle, minActiveState = Lifecycle.State.STARTED)
    eventsFlow.collect { rulesEvent ->
        when (rulesEvent) {
            is RulesEvent.OpenVideo -> {
                // When the fragment has no activity, the open-video event is consumed and nothing
                // happens.
                val activityOrNull = activity
                if (activityOrNull != null) {
                    branding.launchVideoApp(activityOrNull, rulesEvent.userName)
                }
            }

            RulesEvent.UpdateVideoResponse -> {
                // Sends a true SHOULD_UPDATE_VIDEO flag to whichever listener is registered for
                // the UPDATE_VIDEO_RECORDING result key.
                val updateVideo = bundleOf("SHOULD_UPDATE_VIDEO" to true)
                setFragmentResult("UPDATE_VIDEO_RECORDING", updateVideo)
            }

            is RulesEvent.CallSupport -> {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. An empty number gives a tel URI with no digits.
                val intent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.fromParts("tel", rulesEvent.customerServiceNumber, null)
                )
                // Unlike the video branch, requireActivity throws IllegalStateException when there
                // is no activity.
                requireActivity().startActivity(intent)
            }
        }
    }
}
