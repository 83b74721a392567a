/*
 * Clears the warning on the on/off radio group. Any change of checked button repaints the group
 * with the activity's selectedColor, which undoes the accentColor MultiClickListener sets when
 * neither option was chosen.
 */
package app.handlers;

import android.widget.RadioGroup;

import app.ui.binding.ScheduleSettingsBinding;

import com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity;

public final class DayGroupCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ScheduleSettingsBinding binding;
    public final EditSmartplugTimerActivity activity;

    public DayGroupCheckListener(ScheduleSettingsBinding binding, EditSmartplugTimerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        String[] strArr;
        strArr = EditSmartplugTimerActivity.hourOptions;
        this.binding.radioGroup.setBackgroundColor(this.activity.selectedColor);
    }
}
