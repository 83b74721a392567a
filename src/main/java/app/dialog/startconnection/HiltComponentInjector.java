package app.dialog.startconnection;

/**
 * The object from generatedComponent() is cast to this type to inject a TranslationDialogFragment.
 */
public interface HiltComponentInjector {
    void injectFragment(TranslationDialogFragment fragment);
}
