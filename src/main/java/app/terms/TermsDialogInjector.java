/*
 * Contract the generated component is cast to for injecting TermsDialog.
 */
package app.terms;

import com.selvozo.crow.dialog.terms.TermsDialog;

public interface TermsDialogInjector {
    void injectTermsDialog(TermsDialog termsDialog);
}
