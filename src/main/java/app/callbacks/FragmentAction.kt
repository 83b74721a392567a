/*
 * Runs one of several fragment or settings actions, chosen by kind, on an untyped target, so each
 * instance can serve as a no-argument callback and, through the one-argument overload, as a value
 * observer. The one-argument form acts on its own only for kind 8, and otherwise drops the value
 * and delegates to the no-argument form. Each branch casts target to the type its kind expects, so
 * a mismatched pair fails with a ClassCastException when invoked. Kind 4 replaces the shared
 * NotificationDefaultsAlt.channelSettings list.
 */
package app.callbacks

import app.alarm.state.NotificationDefaultsAlt
import app.consent2.BaseActivity
import com.selvozo.crow.planned.presentation.ui.fragment.PlannedInstallationFragment
import com.selvozo.models.error.ApiError
import com.selvozo.crow.home.products.cameras.fullscreenimage.FullScreenImageFragment
import com.selvozo.crow.home.products.humidity.HumidityOrderingDialogFragment
import com.selvozo.crow.home.products.temperatures.TemperatureOrderingDialogFragment
import com.selvozo.data.dto.settings.ToggleEventSettingDto
import com.selvozo.trackingutils.ContactsEvent
import com.selvozo.trackingutils.TemperatureMiniAppEvent
import com.selvozo.ui.people.contacts.detail.ContactDetailFragment
import androidx.navigation.fragment.findNavController
import kotlin.reflect.KTypeProjection
import java.util.ArrayList

class FragmentAction(val kind: Int, val target: Any?) : () -> Any?
{
    /**
     * Kind 8 observes a value: the ApiError is shown by the activity of the target
     * PlannedInstallationFragment. Every other kind ignores the value.
     */
    operator fun invoke(value: Any?): Any?
    {
        // The value is discarded here, so kinds other than 8 behave the same whether they are
        // called with or without an argument.
        if (kind != 8) return invoke()
        ((target as PlannedInstallationFragment).activity as? BaseActivity)?.showApiError(value as ApiError)
        return Unit
    }

    override fun invoke(): Any?
    {
        val u = target
        return when (kind)
        {
            0 ->
            {
                (u as FullScreenImageFragment).findNavController().popBackStack()

                return Unit
            }
            1 ->
            {
                // The target is called only for its side effect, and its result is dropped.
                @Suppress("UNCHECKED_CAST")
                (u as () -> Any?).invoke()

                return Unit
            }
            2 ->
            {
                (u as HumidityOrderingDialogFragment).dismiss()

                return Unit
            }
            3 ->
            {
                val tracker = (u as TemperatureOrderingDialogFragment).trackingUtil

                // The cancel event depends on args.orderByRoom and is recorded before dismiss() runs.
                tracker.onError(if (u.args.orderByRoom) TemperatureMiniAppEvent.ShowRoomsCancel else TemperatureMiniAppEvent.ShowFloorsCancel)

                u.dismiss()

                return Unit
            }
            4 ->
            {
                val settings = NotificationDefaultsAlt.channelSettings

                val dto = u as ToggleEventSettingDto

                // Builds a new list instead of mutating the old one: only events whose eventType
                // equals dto.eventType, inside the channel equal to dto.channel, take dto.enabled.
                // If nothing matches, an equal list is still assigned.
                NotificationDefaultsAlt.channelSettings = (settings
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
            5 ->
            {
                val tracker = (u as ContactDetailFragment).trackingUtil

                // The cancel event is recorded before the navigateUp() call.
                tracker.onError(ContactsEvent.ContactsAddingAction.AddingCancelAction)

                u.findNavController().navigateUp()

                return Unit
            }
            else -> {
                // Any kind not matched above lands here. The target must be a non-empty ArrayList
                // whose first element is a KTypeProjection, and for a star projection the returned
                // type is null.
                return ((u as ArrayList<*>)[0] as KTypeProjection).type
            }
        }
    }
}
