/*
 * Forwards a back event to onBackRequested, choosing the cast by kind: kind 0 expects a
 * WizardContactsActivity and any other kind a PanelListActivity. A mismatched pair therefore
 * throws ClassCastException on back.
 */
package app.wizard.coroutines;

import app.back.BackListener;
import app.consent2.TitledActivity;

import cydeno.BackEvent;

import com.selvozo.tc.ui.panels.PanelListActivity;
import com.selvozo.tc.ui.wizard.WizardContactsActivity;

public final class ContactsBackListener implements BackListener {
   public final int kind;
   public final TitledActivity activity;

   public ContactsBackListener(TitledActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onBack(BackEvent event) {
      switch(this.kind) {
      case 0:
         ((WizardContactsActivity)this.activity).onBackRequested();
         break;
      default:
         ((PanelListActivity)this.activity).onBackRequested();
      }

   }
}
