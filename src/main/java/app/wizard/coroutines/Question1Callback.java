/*
 * Single-method callback that is handed a WizardQuestion1Activity.
 */
package app.wizard.coroutines;

import com.selvozo.tc.ui.wizard.WizardQuestion1Activity;

public interface Question1Callback {
   void onQuestion1(WizardQuestion1Activity activity);
}
