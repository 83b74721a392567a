/*
 * Forwards the context-available event to the SmartplugSettingsActivity's inject(). The supplied
 * context is ignored.
 */
package app.handlers;

import com.selvozo.tc.ui.settings.evdavo.SmartplugSettingsActivity;

public final class SmartplugSettingsCallback implements androidx.activity.contextaware.OnContextAvailableListener {
   public final SmartplugSettingsActivity activity;

   public SmartplugSettingsCallback(SmartplugSettingsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(android.content.Context context) {
      this.activity.inject();
   }
}
