/*
 * Resolves the transition out of FUSE_BOX_KNOWN from the model's steps and hands both halves of
 * the result to the two-argument event callback as two deferred actions, leaving that callback to
 * decide which runs and when.
 */
package app.onboarding.ui;

import com.selvozo.ui.onboarding.model.StateUiModel;
import com.selvozo.ui.onboarding.view.route.OnboardingDestinations;

import app.systemaccess.MultiAction;

import androidx.navigation.NavHostController;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class OnboardingFuseBoxAction implements Function0 {
    public final StateUiModel $stateModel;
    public final Function2 $onEvent;
    public final NavHostController $navigator;
    public final Function1 $onTrack;

    public OnboardingFuseBoxAction(final StateUiModel stateModel, final Function2 onEvent, final NavHostController navigator, final Function1 onTrack) {
        this.$stateModel = stateModel;
        this.$onEvent = onEvent;
        this.$navigator = navigator;
        this.$onTrack = onTrack;
    }

    @Override
    public final Object invoke() {
        Pair<OnboardingDestinations, OnboardingDestinations> resolveTransition = OnboardingNavigationKt.resolveTransition(OnboardingDestinations.FUSE_BOX_KNOWN, this.$stateModel.getSteps());
        final OnboardingDestinations current = (OnboardingDestinations)resolveTransition.getFirst();
        // Steps are read at invoke time, so the pair reflects the model as it is when this runs.
        final OnboardingDestinations next = (OnboardingDestinations)resolveTransition.getSecond();
        // The first action is a MultiAction given the navigator and the first destination; the
        // second is variant 0 of OnboardingDispatchAction, which tracks the fuse box submission
        // and navigates to the second destination.
        this.$onEvent.invoke(new MultiAction(1, this.$navigator, current), new OnboardingDispatchAction(0, next, this.$onTrack, this.$navigator));
        return Unit.INSTANCE;
    }
}
