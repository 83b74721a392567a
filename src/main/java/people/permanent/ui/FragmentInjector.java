/*
 * The fragment's generated component is cast to this type to inject a PermanentUserListTcFragment.
 */
package people.permanent.ui;

import com.selvozo.ui.people.permanent.list.tc.PermanentUserListTcFragment;

public interface FragmentInjector {
    void injectFragment(PermanentUserListTcFragment receiver);
}
