package app.onboarding.contacts;

import com.selvozo.ui.onboarding.model.OnboardingUiModel;

import kotlin.Unit;

/**
 * Renders the onboarding welcome screen. canContinue and the back, next, skip and finish callbacks
 * are forwarded in constructor order, with B.m_2.x(1) as the final argument.
 */
public final class OnboardingContentAction implements Zg.p_2 {
    public final OnboardingUiModel model;
    public final boolean canContinue;
    public final Zg.a_2 onBack;
    public final Zg.a_2 onNext;
    public final Zg.a_2 onSkip;
    public final Zg.a_2 onFinish;
    public final androidx.compose.ui.d_2.a_2 modifier;

    @Override
    public final Object D(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        ((Integer) obj2).getClass();
        OnboardingWelcomeScreenKt.OnboardingWelcomeScreen(this.model, this.canContinue, this.onBack, this.onNext, this.onSkip, this.onFinish, this.modifier, composer, B.m_2.x(1));
        return Unit.INSTANCE;
    }

    public OnboardingContentAction(OnboardingUiModel onboardingUiModel, boolean z, Zg.a_2 function0, Zg.a_2 function02, Zg.a_2 function03, Zg.a_2 function04, androidx.compose.ui.d_2.a_2 modifier, int i) {
        this.model = onboardingUiModel;
        this.canContinue = z;
        this.onBack = function0;
        this.onNext = function02;
        this.onSkip = function03;
        this.onFinish = function04;
        this.modifier = modifier;
    }
}
