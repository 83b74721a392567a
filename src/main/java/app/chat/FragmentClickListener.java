/*
 * Click handler that opens the privacy policy or moves through navigation, depending on kind. Kind
 * 0 launches a view intent for the privacy policy address held in FeedbackTracker through the host
 * fragment's n0, then publishes a privacyPolicyOpened event. Kind 1 navigates with a fixed action
 * id, and other kinds go back one step.
 */
package app.chat;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.tasks.FeedbackTracker;

import com.selvozo.crow.onboarding.contacts.list.OnBoardingContactsFragment;
import com.selvozo.tc.ui.settings.codes.DalmeVikFragment;

import navgraph.NavigationAction2;
import app.communications.navigation.NavigationDestination;
import app.util.misc.ValueUtils;

import no.vellevik.sdk.UI.Events.BoostUIEvents;

/**
 * Dispatches on kind: 0 expects HostFragment, 1 OnBoardingContactsFragment, and any other value
 * DalmeVikFragment; a mismatched fragment throws ClassCastException.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;

    public FragmentClickListener(int kind, androidx.fragment.app.Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                HostFragment hostFragment = (HostFragment) fragment;
                Intent intent = new Intent("android.intent.action.VIEW");
                // The address is read from FeedbackTracker.privacyPolicyUrl at click time, so a
                // later change to that field affects the next click.
                intent.setData(Uri.parse(FeedbackTracker.privacyPolicyUrl));
                hostFragment.n0(intent);
                // The event is published only after n0 returns. If n0 throws, no event is sent.
                BoostUIEvents.a(BoostUIEvents.Event.privacyPolicyOpened, null);
                return;
            }
            case 1: {
                OnBoardingContactsFragment onBoardingContactsFragment = (OnBoardingContactsFragment) fragment;
                NavigationDestination findNavController = ValueUtils.findNavController(onBoardingContactsFragment);
                findNavController.navigate(new NavigationAction2(2131362347));
                return;
            }
            default: {
                DalmeVikFragment dalmeVikFragment = (DalmeVikFragment) fragment;
                ValueUtils.findNavController(dalmeVikFragment).navigateBack();
                return;
            }
        }
    }
}
