/*
 * Back handler for the second security-question screen that forwards each back event to the held
 * activity's onBackRequested, ignoring the event's details.
 */
package app.wizard.coroutines;

import app.back.BackListener;

import cydeno.BackEvent;

import com.selvozo.tc.ui.wizard.WizardQuestion2Activity;

public final class Question2BackListener implements BackListener {
   public final WizardQuestion2Activity activity;

   public Question2BackListener(WizardQuestion2Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void onBack(BackEvent event) {
      this.activity.onBackRequested();
   }
}
