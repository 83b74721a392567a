/*
 * Component contract that injects dependencies into a TermsActivity.
 */
package app.consent2;

import com.selvozo.tc.ui.TermsActivity;

public interface TermsActivityInjector {

    void inject(TermsActivity activity);
}
