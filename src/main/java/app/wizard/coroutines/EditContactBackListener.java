/*
 * Back handler for the contact editor that forwards each back event to the held activity's
 * onBackRequested, ignoring the event's details.
 */
package app.wizard.coroutines;

import app.back.BackListener;

import cydeno.BackEvent;

import com.selvozo.tc.ui.wizard.WizardEditContactActivity;

public final class EditContactBackListener implements BackListener {
   public final WizardEditContactActivity activity;

   public EditContactBackListener(WizardEditContactActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onBack(BackEvent event) {
      this.activity.onBackRequested();
   }
}
