/*
 * Reacts to the Monday toggle. Each check change hands validateDayLimit on the activity three
 * things: the toggle, a fixed id and a MondayGetter of kind 0.
 */
package app.handlers;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

import app.ui.binding.ScheduleSettingsBinding;

import com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity;

public final class MondayToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final EditSmartplugTimerActivity activity;
    public final ScheduleSettingsBinding binding;

    public MondayToggleListener(ScheduleSettingsBinding binding, EditSmartplugTimerActivity activity) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String[] strArr;
        strArr = com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity.hourOptions;
        ToggleButton mon = this.binding.mon;
        // Kind 0 is the MondayGetter case that maps a SmartPlugTimerDto to its Monday flag.
        this.activity.validateDayLimit(mon, 2132018370, new MondayGetter(0));
    }
}
