package app.wizard.coroutines;

import app.consent2.BaseActivity;

import com.selvozo.tc.ui.wizard.WizardStartActivity;

public abstract class WizardStartBase extends BaseActivity {
   public boolean finished = false;

   public WizardStartBase() {
      this.setBackListener(new WizardStartBackListener(this));
   }

   @Override
   public final void onBackRequested() {
      // The flag makes the callback fire at most once, even when back is pressed repeatedly.
      if (!this.finished) {
         this.finished = true;
         ((WizardStartCallback)this.getCallback()).onWizardStart((WizardStartActivity)this);
      }
   }
}
