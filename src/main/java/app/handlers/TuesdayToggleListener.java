/*
 * Reacts to the Tuesday toggle. Each check change hands validateDayLimit on the activity three
 * things: the tue toggle, a fixed id and a TuesdayGetter of kind 0.
 */
package app.handlers;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

import app.ui.binding.ScheduleSettingsBinding;

import com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity;

public final class TuesdayToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final EditSmartplugTimerActivity activity;
    public final ScheduleSettingsBinding binding;

    public TuesdayToggleListener(ScheduleSettingsBinding binding, EditSmartplugTimerActivity activity) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String[] strArr;
        strArr = com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity.hourOptions;
        ToggleButton tue = this.binding.tue;
        // Kind 0 is the TuesdayGetter case that maps a SmartPlugTimerDto to its Tuesday flag.
        this.activity.validateDayLimit(tue, 2132019209, new TuesdayGetter(0));
    }
}
