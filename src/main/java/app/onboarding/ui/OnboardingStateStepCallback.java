/*
 * When run, passes the action callback a new SoundDisabledAction built from the tracker, navigator
 * and state model, with no tracking or navigation of its own.
 */
package app.onboarding.ui;

import com.selvozo.ui.onboarding.model.StateUiModel;

import app.lock.callbacks.SoundDisabledAction;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class OnboardingStateStepCallback implements Function0 {
    public final Function1 $onAction;
    public final Function1 $onTrack;
    public final NavHostController $navigator;
    public final StateUiModel $stateModel;

    public OnboardingStateStepCallback(Function1 onAction, Function1 onTrack, NavHostController navigator, StateUiModel stateModel) {
        this.$onAction = onAction;
        this.$onTrack = onTrack;
        this.$navigator = navigator;
        this.$stateModel = stateModel;
    }

    @Override
    public final Object invoke() {
        // The trailing 1 is passed as given to SoundDisabledAction; a fresh instance is made on
        // each invoke.
        this.$onAction.invoke(new SoundDisabledAction(this.$onTrack, this.$navigator, this.$stateModel, 1));
        return Unit.INSTANCE;
    }
}
