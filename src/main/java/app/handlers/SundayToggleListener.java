/*
 * Reacts to the Sunday toggle. Every check change calls validateDayLimit on the activity with
 * three things: the sun toggle, a fixed id and a SundayGetter of kind 0.
 */
package app.handlers;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

import app.ui.binding.ScheduleSettingsBinding;

import com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity;

public final class SundayToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final EditSmartplugTimerActivity activity;
    public final ScheduleSettingsBinding binding;

    public SundayToggleListener(ScheduleSettingsBinding binding, EditSmartplugTimerActivity activity) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String[] strArr;
        strArr = com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity.hourOptions;
        ToggleButton sun = this.binding.sun;
        // Kind 0 is the SundayGetter case that returns a SmartPlugTimerDto's Sunday flag.
        this.activity.validateDayLimit(sun, 2132019113, new SundayGetter(0));
    }
}
