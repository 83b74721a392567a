package app.handlers;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

import app.ui.binding.ScheduleSettingsBinding;

import com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity;

/**
 * Reacts to any change of the wed toggle. The sender and isChecked are ignored; the binding's wed
 * button, a fixed resource id and a fresh callback go to validateDayLimit each time.
 */
public final class WedToggleListener implements CompoundButton.OnCheckedChangeListener {
   public final EditSmartplugTimerActivity activity;
   public final ScheduleSettingsBinding binding;

   public WedToggleListener(ScheduleSettingsBinding binding, EditSmartplugTimerActivity activity) {
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // Unused read of the activity's static array
      String[] keys = EditSmartplugTimerActivity.KEYS;
      ToggleButton wed = this.binding.wed;
      ah.k.e(wed, "wed");
      WedLimitCallback callback = new WedLimitCallback(0);
      this.activity.validateDayLimit(wed, 2132019346, callback);
   }
}
