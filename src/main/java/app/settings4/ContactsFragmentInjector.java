package app.settings4;

import com.selvozo.tc.ui.settings.ContactsFragment;

/**
 * ContactsFragmentBase casts the result of generatedComponent() to this type, so that object must implement it.
 */
public interface ContactsFragmentInjector {
    void injectContactsFragment(ContactsFragment contactsFragment);
}
