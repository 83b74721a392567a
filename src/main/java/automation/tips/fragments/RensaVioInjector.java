package automation.tips.fragments;

/** The fragment component's injector of the automation tips sheet, called from its Hilt base. */
public interface RensaVioInjector {
    void inject(RensaVioDialogFragment fragment);
}
