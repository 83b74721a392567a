/*
 * Reacts to a slider in the notification settings list. When its state changes, it asks the
 * settings view model to save the new on/off value for the captured event type on the adapter's
 * channel, and then watches the outcome. The save runs as a coroutine in the view model's scope
 * and reports through a fresh LiveData. A NotificationToggleResultHandler observes that LiveData
 * with the fragment's view lifecycle. Each state change creates its own LiveData and observer.
 */
package notifications.settings;

import app.settings.notifications.NotificationChannelAdapter;
import app.settings4.NotificationSettingsResult;
import app.settings4.SettingsViewModel;
import app.settings4.SetNotificationSettingsContinuationKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.selvozo.domain.settings.model.NotificationsChannelModel;
import com.selvozo.domain.settings.model.NotificationsEventModel;
import com.selvozo.domain.settings.model.NotificationsEventTypeModel;
import com.selvozo.domain.settings.model.NotificationsSettingModel;
import com.selvozo.tc.ui.controls.Slider;
import com.selvozo.tc.ui.settings.notifications.NotificationsFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NotificationToggleListener implements Slider.OnStateChangeListener
{
    public final NotificationChannelAdapter parent;
    public final Slider slider;
    public final NotificationsEventModel event;

    public NotificationToggleListener(NotificationChannelAdapter parent, Slider slider, NotificationsEventModel event) {
        this.parent = parent;
        this.slider = slider;
        this.event = event;
    }

    @Override
    public final void onStateChanged(boolean enabled) {
        NotificationChannelAdapter parent = this.parent;
        NotificationsFragment fragment = parent.fragment;
        Slider slider = this.slider;
        // A null fragment throws here, before any other work is done.
        fragment.getClass();
        NotificationsSettingModel channel = parent.setting;
        // The adapter's setting, its channel and the event type must all be non-null, and each
        // check throws otherwise.
        Intrinsics.checkNotNullParameter(channel, "channel");
        NotificationsEventModel event = this.event;
        SettingsViewModel notificationsViewModel = fragment.getViewModel();
        NotificationsEventTypeModel eventType = event.getEventType();
        NotificationsChannelModel notificationsChannel = channel.getChannel();
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(notificationsChannel, "channel");

        // Created before the launch so the task has somewhere to post. LiveData hands its latest
        // value to an observer that becomes active later, so a result set before observe is called
        // is not lost.
        MutableLiveData<NotificationSettingsResult> liveData = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(notificationsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, SetNotificationSettingsContinuationKt.setNotificationSettingsTask(liveData, notificationsViewModel, notificationsChannel, eventType, enabled));
        // Observed with the fragment's view lifecycle as owner. The handler keeps enabled so it can set the slider
        // back if the change fails.
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        NotificationToggleResultHandler resultHandler = new NotificationToggleResultHandler(fragment, slider, enabled);
        liveData.observe(owner, resultHandler::invoke);
    }
}
