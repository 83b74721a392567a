/*
 * Declares the injection entry point that ContactsFragmentBase reaches by casting its generated
 * component.
 */
package app.onboarding2;

import com.selvozo.crow.onboarding.contacts.list.OnBoardingContactsFragment;

public interface ContactsFragmentInjector {
    void injectContactsFragment(OnBoardingContactsFragment contactsFragment);
}
