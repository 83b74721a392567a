/*
 * Runs one of two no-argument actions chosen by kind. Kind 0 sets a Boolean state to false and, if
 * the lock's sound level is not already DISABLED, passes DISABLED to the switching callback. Any
 * other kind reports a community access code submission through a tracking callback. It then
 * navigates by name to the first element of the pair that resolveTransition returns for
 * COMMUNITY_CODE_INPUT and the current onboarding steps.
 */
package app.lock.callbacks;

import androidx.compose.runtime.MutableState;

import app.liveapp.SwitchingCallback;
import app.media.NavGraphRegistry;
import app.onboarding.ui.OnboardingNavigationKt;

import com.selvozo.crow.home.products.locks.model.LockUiModel;
import com.selvozo.domain.panel.model.locks.SoundLevelModel;
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent;
import com.selvozo.ui.onboarding.model.StateUiModel;
import com.selvozo.ui.onboarding.view.route.OnboardingDestinations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavHostController;

public final class SoundDisabledAction implements Function0 {
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * For kind 0 the slots hold a lock, a SwitchingCallback and a MutableState; for any other kind
     * they hold a tracking Function1, a NavHostController and a StateUiModel.
     */
    public SoundDisabledAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SoundLevelModel soundLevelModel = SoundLevelModel.DISABLED;
                SwitchingCallback switchingCallback = (SwitchingCallback) this.second;
                ((MutableState) this.third).setValue(Boolean.FALSE);
                // Enum constants are compared by identity; when DISABLED is already set, only the
                // state reset takes effect.
                if (soundLevelModel != ((LockUiModel) this.first).getSoundLevel()) {
                    switchingCallback.invoke(soundLevelModel);
                }
                return Unit.INSTANCE;
            default:
                DigitalOnboardingInstallationEvent.CommunityAccessCodeSubmittedAction communityAccessCodeSubmittedAction = DigitalOnboardingInstallationEvent.CommunityAccessCodeSubmittedAction.INSTANCE;
                ((Function1) this.first).invoke(communityAccessCodeSubmittedAction);
                // The event is sent before this lookup, so it is recorded even if resolving or
                // navigating throws; the route passed on is the constant's name().
                String name = ((OnboardingDestinations) OnboardingNavigationKt.resolveTransition(OnboardingDestinations.COMMUNITY_CODE_INPUT, ((StateUiModel) this.third).getSteps()).getFirst()).name();
                NavGraphRegistry.navigate((NavHostController) this.second, name);
                return Unit.INSTANCE;
        }
    }
}
