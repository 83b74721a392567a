/*
 * Single-method callback that is handed a WizardStartActivity; WizardStartBase.inject calls it at
 * most once through the generated component.
 */
package app.wizard.coroutines;

import com.selvozo.tc.ui.wizard.WizardStartActivity;

public interface WizardStartCallback {
   void onWizardStart(WizardStartActivity activity);
}
