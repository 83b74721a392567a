/*
 * Back handler for the wizard directions screen that forwards each back event to the held
 * activity's onBackRequested, ignoring the event's details.
 */
package app.wizard.coroutines;

import app.back.BackListener;

import cydeno.BackEvent;

import com.selvozo.tc.ui.wizard.WizardDirectionsActivity;

public final class DirectionsBackListener implements BackListener {
   public final WizardDirectionsActivity activity;

   public DirectionsBackListener(WizardDirectionsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onBack(BackEvent event) {
      this.activity.onBackRequested();
   }
}
