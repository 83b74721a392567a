/*
 * Responds to a check change on the fri toggle of a ScheduleSettingsBinding by asking the
 * EditSmartplugTimerActivity to validate a day limit. It passes that toggle, a fixed integer and a
 * fresh FriLimitCallback.
 */
package app.handlers;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

import app.ui.binding.ScheduleSettingsBinding;

import com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity;

public final class FriToggleListener implements CompoundButton.OnCheckedChangeListener {
   public final EditSmartplugTimerActivity activity;
   public final ScheduleSettingsBinding binding;

   public FriToggleListener(ScheduleSettingsBinding binding, EditSmartplugTimerActivity activity) {
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // Unused read of the activity's static array
      String[] keys = EditSmartplugTimerActivity.KEYS;
      // The toggle comes from the binding, not from the button argument. isChecked is not read
      // either.
      ToggleButton fri = this.binding.fri;
      ah.k.e(fri, "fri");
      // A new callback is built for every change, so no callback state carries over between
      // toggles.
      FriLimitCallback callback = new FriLimitCallback(0);
      this.activity.validateDayLimit(fri, 2132017956, callback);
   }
}
