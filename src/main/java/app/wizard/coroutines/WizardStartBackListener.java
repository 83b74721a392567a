package app.wizard.coroutines;

import app.back.BackListener;

import cydeno.BackEvent;

/**
 * Passes back events to WizardStartBase, whose flag lets them through only once.
 */
public final class WizardStartBackListener implements BackListener {
   public final WizardStartBase base;

   public WizardStartBackListener(WizardStartBase base) {
      this.base = base;
   }

   @Override
   public final void onBack(BackEvent event) {
      this.base.onBackRequested();
   }
}
