/*
 * Reacts to the Saturday toggle. Each check change passes the toggle, a fixed id and a
 * SaturdayGetter of kind 0, which maps a SmartPlugTimerDto to its Saturday flag, to
 * validateDayLimit on the activity.
 */
package app.handlers;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

import app.ui.binding.ScheduleSettingsBinding;

import com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity;

public final class SaturdayToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final EditSmartplugTimerActivity activity;
    public final ScheduleSettingsBinding binding;

    public SaturdayToggleListener(ScheduleSettingsBinding binding, EditSmartplugTimerActivity activity) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String[] strArr;
        strArr = com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity.hourOptions;
        ToggleButton sat = this.binding.sat;
        this.activity.validateDayLimit(sat, 2132018933, new SaturdayGetter(0));
    }
}
