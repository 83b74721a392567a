package app.wizard.coroutines;

import app.consent2.BaseActivity;

import com.selvozo.tc.ui.wizard.WizardStartActivity;

public abstract class WizardStartBase extends BaseActivity {
   public boolean finished = false;

   public WizardStartBase() {
      this.addOnContextAvailableListener(new WizardStartBackListener(this));
   }

   @Override
   public final void inject() {
      // The flag makes the injection run at most once, whichever listener calls it first.
      if (!this.finished) {
         this.finished = true;
         ((WizardStartCallback)this.generatedComponent()).onWizardStart((WizardStartActivity)this);
      }
   }
}
