/*
 * Applies the result of one notification-setting save. An error is shown on the fragment and the
 * slider is put back to its previous state, while success leaves the screen as it is.
 */
package notifications.settings;

import app.settings4.NotificationSettingsResult;

import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.selvozo.tc.ui.controls.Slider;
import com.selvozo.tc.ui.settings.notifications.NotificationsFragment;

import kotlin.Unit;

public final class NotificationToggleResultHandler implements Function1
{
    public final NotificationsFragment fragment;
    public final Slider slider;
    public final boolean enabled;

    public NotificationToggleResultHandler(NotificationsFragment notificationsFragment, Slider slider, boolean enabled) {
        this.fragment = notificationsFragment;
        this.slider = slider;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        NotificationSettingsResult result = (NotificationSettingsResult) obj;
        if (result instanceof NotificationSettingsResult.Error) {
            fragment.showPanelError(((NotificationSettingsResult.Error) result).getApiError());
            // Inverts the value that was requested, so for example a failed attempt to turn a
            // setting on (enabled true) sets the slider back to off.
            slider.setState(!enabled);
        } else {
            // Success changes nothing. Any other result type throws NoWhenBranchMatchedException.
            if (!Intrinsics.areEqual(result, NotificationSettingsResult.Success.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
