package app.wizard.coroutines;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects WizardStartBase once a context is available; its flag lets this through only once.
 */
public final class WizardStartBackListener implements OnContextAvailableListener {
   public final WizardStartBase base;

   public WizardStartBackListener(WizardStartBase base) {
      this.base = base;
   }

   @Override
   public final void onContextAvailable(Context context) {
      this.base.inject();
   }
}
