package app.navigation2;

public interface CommunicationHubFragmentInjector {
    /**
     * Cast target of generatedComponent() in CommunicationHubFragmentBase. It injects NotificationDialogFragment.
     */
    void inject(NotificationDialogFragment notificationDialogFragment);
}
