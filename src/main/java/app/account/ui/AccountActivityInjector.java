package app.account.ui;

import com.selvozo.tc.ui.account.AccountActivity;

/**
 * Injects AccountActivity; ActivityInjector variant 11 casts its component to this.
 */
public interface AccountActivityInjector {
    void inject(AccountActivity activity);
}
