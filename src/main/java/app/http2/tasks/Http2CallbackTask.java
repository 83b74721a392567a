/*
 * Deferred callback that runs one of several UI actions, chosen by type, on a target and an
 * argument given at construction. Each branch casts target and argument to the types that branch
 * needs, so a mismatched pair throws ClassCastException only when the task runs. Every branch
 * returns Unit.INSTANCE.
 */
package app.http2.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.automation.observer.ArmingEventActivator;
import app.automation.rules.RuleListAction;
import app.automation.ui5.ArmingEventListItemModel;
import app.contacts.ViewExtensionsKt;
import app.media.NavGraphRegistry;
import app.onboarding.ui.OnboardingNavigationKt;
import app.ui.binding.PhotoGridBinding;
import app.ui.listeners.SharedUtils;

import com.selvozo.crow.onboarding.completed.OnBoardingCompletedFragment;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;
import com.selvozo.domain.branelor.model.CommunicationModel;
import com.selvozo.tc.ui.photo.TakePhotoActivity;
import com.selvozo.ui.onboarding.model.StateUiModel;
import com.selvozo.ui.onboarding.view.route.OnboardingDestinations;

import java.util.List;

import kotlin.Unit;

import androidx.navigation.NavHostController;
import app.dalsatro.DispatchLambda;

public final class Http2CallbackTask implements Function0 {
    public final int type;
    public final Object target;
    public final Object argument;

    public Http2CallbackTask(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Values 1 to 5 select a branch; 0 and every other value go to the default arming-event
        // branch.
        switch (this.type) {
            case 1: {
                ((Function1) target).invoke((CommunicationModel) argument);
                return Unit.INSTANCE;
            }
            case 2: {
                StateUiModel state = (StateUiModel) argument;
                // Resolves the transition that starts at PET_NUMBER for the current steps and
                // takes the first component of the result. That destination's enum name is used as
                // the navigation route string.
                String petRoute = ((OnboardingDestinations) OnboardingNavigationKt.resolveTransition(OnboardingDestinations.PET_NUMBER, state.getSteps()).getFirst()).name();
                ((NavHostController) target).navigate(petRoute);
                return Unit.INSTANCE;
            }
            case 3: {
                OnBoardingCompletedFragment fragment = (OnBoardingCompletedFragment) target;
                SharedUtils.showTelmeTix(fragment, (List) argument);
                return Unit.INSTANCE;
            }
            case 4: {
                TimeBasedRuleModel rule = (TimeBasedRuleModel) argument;
                // Wraps the rule in a SkipForTodayClicked action before handing it to the
                // callback, so the callback receives an action rather than the raw model.
                RuleListAction.SkipForTodayClicked action = new RuleListAction.SkipForTodayClicked(rule);
                ((Function1) target).invoke(action);
                return Unit.INSTANCE;
            }
            case 5: {
                PhotoGridBinding binding = (PhotoGridBinding) target;
                // Animates the binding with the two given color ints, then after a delay of 900
                // posts a DispatchLambda of kind 5 carrying the binding and the activity.
                TakePhotoActivity.Companion.animateColor(binding, -16777216, -65536);
                ViewExtensionsKt.postDelayed(900L, new DispatchLambda(5, binding, (TakePhotoActivity) argument));
                return Unit.INSTANCE;
            }
            default: {
                ArmingEventListItemModel item = (ArmingEventListItemModel) argument;
                ((ArmingEventActivator) target).invoke(item.getArmingEvent());
                return Unit.INSTANCE;
            }
        }
    }
}
