/*
 * Component contract that injects dependencies into a PasswordActivity.
 */
package app.consent2;

import com.selvozo.tc.ui.PasswordActivity;

public interface PasswordActivityInjector {

    void inject(PasswordActivity activity);
}
