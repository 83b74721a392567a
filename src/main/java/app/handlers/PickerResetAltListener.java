/*
 * Clears the duplicate-time highlight. Whenever the attached number picker changes value, the time
 * layout gets back the background resource that MultiClickListener applies after a successful
 * save.
 */
package app.handlers;

import android.widget.NumberPicker;

import app.ui.binding.ScheduleSettingsBinding;

import com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity;

public final class PickerResetAltListener implements NumberPicker.OnValueChangeListener {
    public final ScheduleSettingsBinding binding;

    public PickerResetAltListener(ScheduleSettingsBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        String[] strArr;
        strArr = com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity.hourOptions;
        this.binding.timeLayout.setBackgroundResource(2131230899);
    }
}
