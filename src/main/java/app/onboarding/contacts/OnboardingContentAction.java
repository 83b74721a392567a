/*
 * Draws OnboardingWelcomeScreen again each time it is invoked, using the values captured at
 * construction: the UI model, the canContinue flag, four navigation callbacks and the modifier.
 * The first argument of invoke must be a Composer and the second an Integer whose value is not
 * read. The flags passed on are always updateChangedFlags(1).
 */
package app.onboarding.contacts;

import com.selvozo.ui.onboarding.model.OnboardingUiModel;

import kotlin.Unit;

public final class OnboardingContentAction implements kotlin.jvm.functions.Function2 {
    public final OnboardingUiModel model;
    public final boolean canContinue;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onNext;
    public final kotlin.jvm.functions.Function0 onSkip;
    public final kotlin.jvm.functions.Function0 onFinish;
    public final androidx.compose.ui.Modifier.Companion modifier;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The callbacks go in the order back, next, skip, finish, which matches function0 to
        // function04 in the constructor.
        OnboardingWelcomeScreenKt.OnboardingWelcomeScreen(this.model, this.canContinue, this.onBack, this.onNext, this.onSkip, this.onFinish, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * The trailing int is not stored.
     */
    public OnboardingContentAction(OnboardingUiModel onboardingUiModel, boolean z, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, androidx.compose.ui.Modifier.Companion modifier, int i) {
        this.model = onboardingUiModel;
        this.canContinue = z;
        this.onBack = function0;
        this.onNext = function02;
        this.onSkip = function03;
        this.onFinish = function04;
        this.modifier = modifier;
    }
}
