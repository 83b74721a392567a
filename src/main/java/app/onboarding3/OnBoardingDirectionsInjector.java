/*
 * Component contract whose inject receives the fragment from
 * BaseOnBoardingDirectionsFragment.injectFragment.
 */
package app.onboarding3;

import com.selvozo.crow.onboarding.directions.OnBoardingDirectionsFragment;

public interface OnBoardingDirectionsInjector {
    void inject(OnBoardingDirectionsFragment directionsFragment);
}
