package addcontact;

import com.selvozo.crow.onboarding.contacts.add.OnBoardingAddContactDialogFragment;

/**
 * HiltBottomSheetDialogFragment casts generatedComponent() to this type and calls it at most once
 * per fragment instance.
 */
public interface BottomSheetInjector {
    void injectFragment(OnBoardingAddContactDialogFragment fragment);
}
