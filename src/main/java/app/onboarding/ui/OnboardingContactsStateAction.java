/*
 * Defers the contacts step: when run it hands a new OnboardingContactsAction to the action
 * callback instead of tracking or navigating itself, so those steps happen only if that callback
 * invokes what it receives.
 */
package app.onboarding.ui;

import com.selvozo.ui.onboarding.model.StateUiModel;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class OnboardingContactsStateAction implements Function0 {
    public final Function1 $onAction;
    public final Function1 $onTrack;
    public final NavHostController $navigator;
    public final StateUiModel $stateModel;

    public OnboardingContactsStateAction(Function1 onAction, Function1 onTrack, NavHostController navigator, StateUiModel stateModel) {
        this.$onAction = onAction;
        this.$onTrack = onTrack;
        this.$navigator = navigator;
        this.$stateModel = stateModel;
    }

    @Override
    public final Object invoke() {
        // A fresh wrapper is built on every invoke; it shares this object's tracker, navigator and
        // state model.
        this.$onAction.invoke(new OnboardingContactsAction(this.$onTrack, this.$navigator, this.$stateModel));
        return Unit.INSTANCE;
    }
}
