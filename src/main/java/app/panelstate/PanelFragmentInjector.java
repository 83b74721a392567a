package app.panelstate;

/**
 * generatedComponent() on the panel fragment base is cast to this, so the returned object must implement it.
 */
public interface PanelFragmentInjector {
    void injectPanelFragment(final CheckPanelStateDialogFragment checkPanelStateDialogFragment);
}
