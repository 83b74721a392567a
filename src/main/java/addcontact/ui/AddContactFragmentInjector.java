/*
 * Injection hook that HiltAddContactFragment casts its generated component to.
 */
package addcontact.ui;

import com.selvozo.crow.planned.presentation.ui.fragment.AddContactFragment;

public interface AddContactFragmentInjector {
    void injectAddContactFragment(AddContactFragment addContactFragment);
}
