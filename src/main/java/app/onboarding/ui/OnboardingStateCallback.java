/*
 * When run, hands the action callback a new ModeSwitchAction built from the tracking callback,
 * navigator and state model, doing no tracking or navigation itself.
 */
package app.onboarding.ui;

import com.selvozo.ui.onboarding.model.StateUiModel;

import app.humidity.ui.ModeSwitchAction;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class OnboardingStateCallback implements Function0 {
    public final Function1 $onAction;
    public final Function1 $onTrack;
    public final NavHostController $navigator;
    public final StateUiModel $stateModel;

    public OnboardingStateCallback(Function1 onAction, Function1 onTrack, NavHostController navigator, StateUiModel stateModel) {
        this.$onAction = onAction;
        this.$onTrack = onTrack;
        this.$navigator = navigator;
        this.$stateModel = stateModel;
    }

    @Override
    public final Object invoke() {
        // A new ModeSwitchAction is created per invoke, so each call gives the callback a separate
        // object over the same shared references.
        this.$onAction.invoke(new ModeSwitchAction(this.$onTrack, this.$navigator, this.$stateModel));
        return Unit.INSTANCE;
    }
}
