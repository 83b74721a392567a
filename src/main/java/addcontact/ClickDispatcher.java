/*
 * Handles clicks by choosing a behaviour from lambdaId and casting the stored fragment to the type
 * that behaviour needs. Ids 0 and 1 just navigate up from the add-contact dialog or the panel
 * settings screen. Any other id reads the camera-lock dropdown on the locks settings screen. If a
 * LanguageOption is selected, it starts a save coroutine in the fragment's lifecycle scope. If
 * not, it navigates up without saving.
 */
package addcontact;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.selvozo.crow.onboarding.contacts.add.OnBoardingAddContactDialogFragment;
import com.selvozo.tc.ui.settings.PanelSettingsFragment;
import com.selvozo.tc.ui.settings.locks.LocksSettingsFragment;

import app.locks2.SaveLockLanguageContinuation;

import app.ui.common.LanguageOption;

import settingsbinding.LocksSettingsBinding;

public final class ClickDispatcher implements View.OnClickListener {
    public final int lambdaId;
    /**
     * The concrete type must match lambdaId: OnBoardingAddContactDialogFragment for 0,
     * PanelSettingsFragment for 1 and LocksSettingsFragment otherwise. A mismatch throws
     * ClassCastException on click.
     */
    public final Fragment fragment;

    public ClickDispatcher(int lambdaId, Fragment fragment) {
        this.lambdaId = lambdaId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        switch (this.lambdaId) {
            case 0:
                {
                    app.util.misc.ValueUtils.findNavController((OnBoardingAddContactDialogFragment) fragment).navigateUp();
                    return;
                }
            case 1:
                {
                    app.util.misc.ValueUtils.findNavController((PanelSettingsFragment) fragment).navigateUp();
                    return;
                }
            default:
                {
                    LocksSettingsFragment locksFragment = (LocksSettingsFragment) fragment;
                    LocksSettingsBinding binding = locksFragment.getBinding();
                    Object selectedItem = binding.cameraLockDropDown.getSelectedItem();
                    LanguageOption option;
                    // A null selection or an item of any other type is treated as no choice and
                    // leads to the navigate-up path.
                    if (selectedItem instanceof LanguageOption) {
                        option = (LanguageOption) selectedItem;
                    } else {
                        option = null;
                    }
                    if (option != null) {
                        // The coroutine is bound to the fragment's lifecycle scope, so destroying
                        // the fragment cancels it. The binding, fragment and chosen option are
                        // handed to SaveLockLanguageContinuation.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(locksFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new SaveLockLanguageContinuation(binding, locksFragment, option, null));
                    } else {
                        app.util.misc.ValueUtils.findNavController(locksFragment).navigateUp();
                    }
                    return;
                }
        }
    }
}
