package app.account.ui;

import com.selvozo.tc.ui.account.ChangePasswordActivity;

/**
 * Injects ChangePasswordActivity; ActivityInjector variant 12 casts its component to this.
 */
public interface ChangePasswordActivityInjector {
    void inject(ChangePasswordActivity activity);
}
