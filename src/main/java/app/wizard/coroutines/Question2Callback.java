/*
 * Single-method callback that is handed a WizardQuestion2Activity.
 */
package app.wizard.coroutines;

import com.selvozo.tc.ui.wizard.WizardQuestion2Activity;

public interface Question2Callback {
   void onQuestion2(WizardQuestion2Activity activity);
}
