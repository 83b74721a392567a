package app.contacts.compose;

import com.selvozo.ui.people.contacts.detail.ContactDetailFragment;

/**
 * Implemented by whatever generatedComponent() returns; it is called at most once per fragment instance.
 */
public interface ContactDetailFragmentInjector {

    void inject(ContactDetailFragment contactDetailFragment);

}
