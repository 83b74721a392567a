package app.handlers;

import com.selvozo.tc.ui.settings.evdavo.SmartplugSettingsActivity;

public final class SmartplugSettingsCallback implements f.b_2 {
   public final SmartplugSettingsActivity activity;

   public SmartplugSettingsCallback(SmartplugSettingsActivity activity) {
      this.activity = activity;
   }

   /**
    * The context argument is ignored; this callback exists only to run the activity's injection.
    */
   @Override
   public final void a(d.i_2 context) {
      this.activity.inject();
   }
}
