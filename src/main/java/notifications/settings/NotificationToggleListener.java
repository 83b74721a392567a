package notifications.settings;

import app.settings4.PanelSettingsViewModel;
import app.settings4.SetNotificationSettingsContinuation;

import ah.k;

import androidx.lifecycle.P_2;
import androidx.lifecycle.m0_2;

import com.selvozo.domain.settings.model.NotificationsChannelModel;
import com.selvozo.domain.settings.model.NotificationsEventModel;
import com.selvozo.domain.settings.model.NotificationsEventTypeModel;
import com.selvozo.domain.settings.model.NotificationsSettingModel;
import com.selvozo.tc.ui.controls.Slider;
import com.selvozo.tc.ui.settings.notifications.NotificationsFragment;
import com.selvozo.tc.ui.settings.notifications.NotificationsFragmentObserver;

import f2.T_2;

import ni.e_2;

/**
 * Sends the slider's new state for one event type on the setting's channel. The result is then
 * read back through a LiveData created for this change alone.
 */
public final class NotificationToggleListener implements Slider.OnStateChangeListener
{
    public final NotificationToggleParent parent;
    public final Slider slider;
    public final NotificationsEventModel event;

    public NotificationToggleListener(NotificationToggleParent parent, Slider slider, NotificationsEventModel event) {
        this.parent = parent;
        this.slider = slider;
        this.event = event;
    }

    @Override
    public final void onStateChanged(boolean enabled) {
        NotificationToggleParent parent = this.parent;
        NotificationsFragment fragment = parent.fragment;
        Slider slider = this.slider;
        fragment.getClass();
        NotificationsSettingModel channel = parent.setting;
        k.f(channel, "channel");
        NotificationsEventModel event = this.event;
        PanelSettingsViewModel notificationsViewModel = (PanelSettingsViewModel) fragment.viewModel.getValue();
        NotificationsEventTypeModel eventType = event.getEventType();
        NotificationsChannelModel notificationsChannel = channel.getChannel();
        k.f(eventType, "eventType");
        k.f(notificationsChannel, "channel");

        // A new LiveData per toggle, so each result reaches only the handler registered for that
        // toggle.
        P_2 liveData = new P_2<>();
        int coroutines = 3;
        e_2.c(m0_2.a(notificationsViewModel), null, null, new SetNotificationSettingsContinuation(liveData, notificationsViewModel, notificationsChannel, eventType, enabled, null), coroutines);
        // Observed with fragment.C() as owner. The handler keeps enabled so it can set the slider
        // back if the change fails.
        T_2 owner = fragment.C();
        NotificationToggleResultHandler resultHandler = new NotificationToggleResultHandler(fragment, slider, enabled);
        liveData.e(owner, new NotificationsFragmentObserver(resultHandler));
    }
}
