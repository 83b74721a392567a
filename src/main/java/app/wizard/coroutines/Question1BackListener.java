/*
 * Back handler for the first security-question screen that forwards each back event to the held
 * activity's onBackRequested, ignoring the event's details.
 */
package app.wizard.coroutines;

import app.back.BackListener;

import cydeno.BackEvent;

import com.selvozo.tc.ui.wizard.WizardQuestion1Activity;

public final class Question1BackListener implements BackListener {
   public final WizardQuestion1Activity activity;

   public Question1BackListener(WizardQuestion1Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void onBack(BackEvent event) {
      this.activity.onBackRequested();
   }
}
