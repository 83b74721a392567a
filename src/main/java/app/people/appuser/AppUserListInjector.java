/*
 * Injection entry point that AppUserListBaseFragment casts its generated component to.
 */
package app.people.appuser;

import com.selvozo.ui.people.appuser.list.AppUserListFragment;

public interface AppUserListInjector {
  void injectAppUserListFragment(AppUserListFragment appUserListFragment);
}
