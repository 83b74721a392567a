package app.account.ui;

import com.selvozo.tc.ui.account.InvoicesActivity;

/**
 * Injects InvoicesActivity; ActivityInjector variant 13 casts its component to this.
 */
public interface InvoicesActivityInjector {
    void inject(InvoicesActivity activity);
}
