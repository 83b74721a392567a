/*
 * Single-method callback that is handed a WizardDirectionsActivity.
 */
package app.wizard.coroutines;

import com.selvozo.tc.ui.wizard.WizardDirectionsActivity;

public interface DirectionsCallback {
   void onDirections(WizardDirectionsActivity activity);
}
