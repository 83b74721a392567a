package app.onboarding.questions;

import com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionFragment;

/**
 * Implemented by whatever generatedComponent() returns; it is called once per fragment instance.
 */
public interface OnboardingFragmentInjector {

    void inject(OnBoardingSecurityQuestionFragment onBoardingSecurityQuestionFragment);

}
