/*
 * Action with two behaviours that share three untyped fields whose meaning depends on kind. With
 * kind 0, it uses a user's sanitized system access to decide whether to raise an error flag or run
 * a continuation. With any other kind, it reports the key box submission and navigates to the
 * onboarding step that follows the key box input.
 */
package app.callbacks2;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.onboarding.ui.OnboardingNavigationKt;

import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent;
import com.selvozo.ui.onboarding.model.StateUiModel;
import com.selvozo.ui.onboarding.view.route.OnboardingDestinations;
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel;
import com.selvozo.ui.people.permanent.detail.model.SystemAccessUiModel;

import sanitizer.SystemAccessSanitizerKt;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class SystemAccessContent implements Function0 <Object> {

  public final int kind;

  public final Object first;

  public final Object second;

  public final Object third;

  public SystemAccessContent(final Object first_, final Object second_, final Object third_,
      final int kind_) {
    kind = kind_;
    first = first_;
    second = second_;
    third = third_;
  }

  public Object invoke() {
    switch (kind) {

      default: {
        final DigitalOnboardingInstallationEvent.KeyBoxSubmittedAction onboardingAction =
                DigitalOnboardingInstallationEvent.KeyBoxSubmittedAction.INSTANCE;

        ((Function1) first).invoke(onboardingAction);

        // resolveTransition gives a result whose first element is the destination; that enum's
        // name is the route string passed to navigate.
        final String destination = ((OnboardingDestinations) OnboardingNavigationKt.resolveTransition(OnboardingDestinations.KEY_BOX_INPUT, ((StateUiModel)third).getSteps()).getFirst()).name();

        ((NavHostController)second).navigate(destination);

        return Unit.INSTANCE;
      }

      case 0: {
        final PermanentUserDetailUiModel userDetail = (PermanentUserDetailUiModel)first;
        final SystemAccessUiModel systemAccess = userDetail.getSystemAccess();

        Intrinsics.checkNotNullParameter(systemAccess, "<this>");

        // The sanitized copy, not the raw model, decides the branch below.
        final SystemAccessUiModel onboardingSystemAccess = SystemAccessSanitizerKt.sanitize(systemAccess);

        Intrinsics.checkNotNullParameter(onboardingSystemAccess, "<this>");

        final boolean hasSystemAccess = onboardingSystemAccess.getHasSystemAccess();

        // The flag in third is set only when access is present and a PIN code error exists; in
        // every other case, including no access, the continuation in second runs.
        if (hasSystemAccess && (onboardingSystemAccess.getPinCodeError() != null)) {
          ((MutableState)third).setValue(true);
        } else {
          ((Function0)second).invoke();
        }

        return Unit.INSTANCE;
      }
    }
  }
}
