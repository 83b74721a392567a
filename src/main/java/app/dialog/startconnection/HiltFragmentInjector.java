package app.dialog.startconnection;

/**
 * The object from generatedComponent() is cast to this type to inject an OfflineDialogFragment.
 */
public interface HiltFragmentInjector {
    void injectFragment(OfflineDialogFragment fragment);
}
