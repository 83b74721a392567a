/*
 * Click listener whose kind picks one of six actions, and in each one the target is downcast from
 * the component-holder interface to a particular screen. Depending on kind, it opens user details
 * for the USER group, enters the digit 9 on the PIN screen, or calls postToMainLooper with a
 * fragment's context. Other kinds forward the click to a title bar's own listener, navigate on
 * from the welcome screen, or finish the photo activity.
 */
package app.ui.listeners;

import android.view.View;

import com.selvozo.crow.onboarding.welcome.OnBoardingWelcomeFragment;
import com.selvozo.models.AccessGroup;
import com.selvozo.tc.ui.VerifyPin;
import com.selvozo.tc.ui.controls.TitleBar;
import com.selvozo.tc.ui.photo.TakePhotoActivity;
import com.selvozo.tc.ui.settings.users.AppUsersFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.ui.deleteaccount.DeleteAccountSuccessfulFragment;
import misc.AnalyticsValueProviderKt;
import com.selvozo.R;

public final class ScreenClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Holds any Hilt component holder; a target whose class does not match kind throws
     * ClassCastException on click.
     */
    public final GeneratedComponentManagerHolder target;

    /**
     * Takes the target first and the kind second, the reverse order of the other listeners here.
     */
    public ScreenClickListener(GeneratedComponentManagerHolder chainedSupplier, int i) {
        this.kind = i;
        this.target = chainedSupplier;
    }

    @Override
    public final void onClick(View view) {
        GeneratedComponentManagerHolder target = this.target;
        switch (kind) {
            case 0:
                {
                    AccessGroup group = AccessGroup.USER;
                    ((AppUsersFragment) target).openUserDetails(group);
                    return;
                }
            case 1:
                {
                    ((VerifyPin) target).onDigitEntered("9");
                    return;
                }
            case 2:
                {
                    AnalyticsValueProviderKt.postToMainLooper(((DeleteAccountSuccessfulFragment) target).requireContext());
                    return;
                }
            case 3:
                {
                    TitleBar bar = (TitleBar) target;
                    View.OnClickListener clickListener = bar.clickListener;
                    if (clickListener != null) {
                        // The bar itself, not the view that was clicked, is passed as the source;
                        // when no listener is set the click is ignored.
                        clickListener.onClick(bar);
                    }
                    return;
                }
            case 4:
                {
                    androidx.navigation.fragment.FragmentKt.findNavController((OnBoardingWelcomeFragment) target).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.screen_click_listener_navigation_action2));
                    return;
                }
            default:
                {
                    ((TakePhotoActivity) target).finish();
                    return;
                }
        }
    }
}
