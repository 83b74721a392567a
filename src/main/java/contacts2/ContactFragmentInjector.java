/*
 * Injection entry point that InjectableContactFragment casts its generated component to.
 */
package contacts2;

import com.selvozo.ui.people.contacts.ContactListFragment;

public interface ContactFragmentInjector {

    void injectFragment(ContactListFragment contactListFragment);

}
