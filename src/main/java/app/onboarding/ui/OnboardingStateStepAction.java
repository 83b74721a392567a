/*
 * Defers the building-code step: when run it passes a new OnboardingBuildingCodeAction to the
 * action callback, so the tracking event and navigation happen only if that callback invokes it.
 */
package app.onboarding.ui;

import com.selvozo.ui.onboarding.model.StateUiModel;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class OnboardingStateStepAction implements Function0 {
    public final Function1 $onAction;
    public final Function1 $onTrack;
    public final NavHostController $navigator;
    public final StateUiModel $stateModel;

    public OnboardingStateStepAction(Function1 onAction, Function1 onTrack, NavHostController navigator, StateUiModel stateModel) {
        this.$onAction = onAction;
        this.$onTrack = onTrack;
        this.$navigator = navigator;
        this.$stateModel = stateModel;
    }

    @Override
    public final Object invoke() {
        // The inner action reads the model's steps when it runs, not when it is wrapped here.
        this.$onAction.invoke(new OnboardingBuildingCodeAction(this.$onTrack, this.$navigator, this.$stateModel));
        return Unit.INSTANCE;
    }
}
