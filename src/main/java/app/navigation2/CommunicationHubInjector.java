package app.navigation2;

import com.selvozo.crow.home.communicationhub.CommunicationHubDialogFragment;

/**
 * The sheet base casts the object from generatedComponent() to this type to inject CommunicationHubDialogFragment.
 */
public interface CommunicationHubInjector {
    void inject(CommunicationHubDialogFragment communicationHubDialogFragment);
}
