/*
 * Runs one of nine branches, chosen by kind, on an untyped target, so one class can serve as many
 * no-argument callbacks. Each branch casts target to the type its kind expects, and a mismatch
 * throws a ClassCastException when invoked. Kind 0, kind 4 and the fallback return values: a view
 * model factory, a float and a minute count. Kind 7 replaces the shared
 * NotificationDefaults.channelSettings list, and the remaining kinds return Unit.
 */
package app.callbacks

import androidx.compose.runtime.MutableIntState
import androidx.compose.material3.SnackbarData
import app.alarm.state.NotificationDefaults
import com.selvozo.crow.home.UserViewModel
import com.selvozo.crow.dialog.dalsatro.DalsaTroDialogFragment
import com.selvozo.crow.home.products.cameras.fullscreenimage.FullScreenImageFragment
import com.selvozo.crow.home.products.cameras.fullscreenimage.FullScreenImageViewModel
import com.selvozo.crow.home.products.cameras.fullscreenimage.ViewModelFactory
import com.selvozo.crow.wifi.ui.screens.overview.model.WiFiOverviewIntent
import com.selvozo.data.dto.settings.ToggleEventSettingDto
import com.selvozo.trackingutils.PermanentUserState
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import wifi.overview.WiFiOverviewViewModel
import com.airbnb.lottie.compose.LottieAnimationState as FloatFlow

class ModelAction(val kind: Int, val target: Any?) : () -> Any?
{
    override fun invoke(): Any?
    {
        val u = target
        return when (kind)
        {
            0 ->
            {
                val n = FullScreenImageViewModel.ROTATION_RANGE_0_45

                val factory = (u as FullScreenImageFragment).viewModelFactory

                // A missing id argument becomes an empty string, so the factory is still built.
                return ViewModelFactory(factory, u.requireArguments().getString("id").orEmpty())
            }
            1 ->
            {
                (u as SnackbarData).dismiss()

                return Unit
            }
            2 ->
            {
                val tracker = (u as PermanentUserTcFragment).trackingUtil

                tracker.onError(PermanentUserState.AddingState.Cancel)

                u.dismiss()

                return Unit
            }

            3 ->
            {
                // The provider is keyed to the host activity, so the pin code is cleared on the
                // activity-scoped view model rather than on one owned by the dialog.
                val repository = androidx.lifecycle.ViewModelProvider((u as DalsaTroDialogFragment).requireActivity())[UserViewModel::class.java]

                repository.login.pinCode = ""

                return Unit
            }
            4 ->
            {
                // The value is read at call time, so each invocation sees the current animation
                // value.
                val value = (u as FloatFlow).value as Number

                return value.toFloat()
            }
            5 ->
            {
                @Suppress("UNCHECKED_CAST")
                (u as (Any?) -> Any?).invoke(null)

                return Unit
            }
            6 ->
            {

                (u as WiFiOverviewViewModel).handleIntent(WiFiOverviewIntent.DisconnectFromWiFi.WarningDialog.Confirm)

                return Unit
            }
            7 ->
            {
                val settings = NotificationDefaults.channelSettings

                val dto = u as ToggleEventSettingDto

                // This is the same copy-and-replace as kind 4 of FragmentAction, but on
                // NotificationDefaults: only the matching event in the matching channel takes
                // dto.enabled.
                NotificationDefaults.channelSettings = (settings
                    .map { channel ->
                        if (channel.channel == (dto.channel))
                        {
                            channel.copy(events = channel.events.map { event ->
                                if (event.eventType == (dto.eventType))
                                    event.copy(enabled = dto.enabled) else event
                            })
                        }
                        else channel
                    })

                return Unit
            }
            else ->
            {
                val n = ((u as MutableIntState).intValue).toLong().toDuration(DurationUnit.SECONDS)

                // Whole minutes are truncated before one is added, so 125 seconds gives 2 + 1 = 3,
                // 120 seconds gives 3 and 0 seconds gives 1.
                return n.toLong(DurationUnit.MINUTES) + 1L
            }
        }
    }
}
