/*
 * Declares the one injection hook that HiltFragmentBase calls on attach to inject a
 * PermanentUserListFragment.
 */
package app.permanent.ui;

import com.selvozo.ui.people.permanent.list.PermanentUserListFragment;

public interface FragmentInjector {
    void injectFragment(PermanentUserListFragment fragment);
}
