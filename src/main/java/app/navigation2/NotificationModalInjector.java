package app.navigation2;

import com.selvozo.crow.home.communicationhub.NotificationModalDialogFragment;

/**
 * NotificationModalSheetBase casts generatedComponent() to this type to inject NotificationModalDialogFragment.
 */
public interface NotificationModalInjector {
    void inject(NotificationModalDialogFragment notificationModalDialogFragment);
}
