/*
 * Responds to a check change on the thu toggle of a ScheduleSettingsBinding by asking the
 * EditSmartplugTimerActivity to validate a day limit. It passes that toggle, a fixed integer and a
 * fresh ThuLimitCallback.
 */
package app.handlers;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

import app.ui.binding.ScheduleSettingsBinding;

import com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity;

public final class ThuToggleListener implements CompoundButton.OnCheckedChangeListener {
   public final EditSmartplugTimerActivity activity;
   public final ScheduleSettingsBinding binding;

   public ThuToggleListener(ScheduleSettingsBinding binding, EditSmartplugTimerActivity activity) {
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // Unused read of the activity's static array
      String[] keys = EditSmartplugTimerActivity.KEYS;
      // The toggle comes from the binding, not from the button argument. isChecked is not read
      // either.
      ToggleButton thu = this.binding.thu;
      ah.k.e(thu, "thu");
      // A new callback is built for every change, so no callback state carries over between
      // toggles.
      ThuLimitCallback callback = new ThuLimitCallback(0);
      this.activity.validateDayLimit(thu, 2132019180, callback);
   }
}
