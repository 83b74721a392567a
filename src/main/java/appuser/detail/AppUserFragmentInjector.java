/*
 * Single-method injection hook, called once on the first attach by AppUserFragmentBase.
 */
package appuser.detail;

import com.selvozo.ui.people.appuser.detail.AppUserFragment;

public interface AppUserFragmentInjector {
   void injectAppUserFragment(AppUserFragment fragment);
}
