package app.navigation2;

import com.selvozo.crow.home.communicationhub.NotificationModalDialogFragment;

/**
 * NotificationModalSheetBase casts c() to this type to inject NotificationModalDialogFragment.
 */
public interface NotificationModalInjector {
    void inject(NotificationModalDialogFragment notificationModalDialogFragment);
}
