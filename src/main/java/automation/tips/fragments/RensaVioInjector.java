package automation.tips.fragments;

/** The fragment component's injector of the automation tips sheet (issue 20), called from its Hilt base. */
public interface RensaVioInjector {
    void inject(RensaVioDialogFragment fragment);
}
