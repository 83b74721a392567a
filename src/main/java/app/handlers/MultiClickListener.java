/*
 * Handles clicks for three screens chosen by kind. Kind 0 is the save action of the smart plug
 * timer editor. It reads hour, minute, on/off and day toggles from the binding. It then checks
 * three things: an on/off option is chosen, at least one day is on, and no other timer has the
 * same time. Each failing section is highlighted with accentColor. Only when every check passes
 * does it write the values into the timer list, return the list as JSON and close. Kind 1 opens
 * the wizard directions screen, and any other kind closes the photo screen with a fixed result
 * code.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import app.consent2.BaseActivity;
import app.media.FileUtils;
import app.ui.binding.ScheduleSettingsBinding;

import com.selvozo.models.evdavo.SmartPlugTimerDto;
import com.selvozo.models.util.MoshiExtensions;
import com.selvozo.tc.ui.photo.ShowPhotoActivity;
import com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity;
import com.selvozo.tc.ui.wizard.WizardDirectionsActivity;
import com.selvozo.tc.ui.wizard.WizardStartActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast in onClick to EditSmartplugTimerActivity, WizardStartActivity or ShowPhotoActivity
     * according to kind. Any other pairing throws ClassCastException.
     */
    public final BaseActivity host;

    public MultiClickListener(BaseActivity host, int i) {
        this.kind = i;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        String[] strArr;
        String str;
        if (this.kind == 0) {
            EditSmartplugTimerActivity editSmartplugTimerActivity = (EditSmartplugTimerActivity) this.host;
            com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity editSmartplugTimerActivity2 = (com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity) editSmartplugTimerActivity;
            strArr = com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity.hourOptions;
            // binding is held as a Kotlin Lazy. getValue creates the ScheduleSettingsBinding on
            // first access and returns the same one afterwards.
            ScheduleSettingsBinding binding = (ScheduleSettingsBinding) ((Lazy<?>) editSmartplugTimerActivity2.binding).getValue();
            String stringExtra = editSmartplugTimerActivity2.getIntent().getStringExtra("com.selvozo.intent.extra.plug_serial");
            if (stringExtra == null) {
                str = "";
            } else {
                str = stringExtra;
            }
            // A missing extra becomes an empty serial, so both cases close the editor without
            // saving or setting a result.
            if (str.length() == 0) {
                editSmartplugTimerActivity2.finish();
            } else {
                ArrayList<SmartPlugTimerDto> list = editSmartplugTimerActivity2.timers;
                if (list == null) {
                    editSmartplugTimerActivity2.finish();
                } else {
                    // The index is -1 when the extra is absent. A negative index later means a new
                    // timer is appended instead of an existing one being edited.
                    int intExtra = editSmartplugTimerActivity2.getIntent().getIntExtra("com.selvozo.intent.extra.timer_index", -1);
                    // All timers except the one being edited
                    ArrayList<SmartPlugTimerDto> arrayList = new ArrayList<>();
                    // Copies every timer except the edited one, so saving an unchanged time does
                    // not clash with itself. For example, three timers with index 1 leave timers 0
                    // and 2 to compare against.
                    Iterator<SmartPlugTimerDto> it = list.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        // i only turns negative if the counter wraps past Integer.MAX_VALUE. In
                        // that case throwIndexOverflow throws.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        SmartPlugTimerDto smartPlugTimerDto = (SmartPlugTimerDto) next;
                        if (i != intExtra) {
                            arrayList.add(smartPlugTimerDto);
                        }
                        i = i2;
                    }
                    int value = binding.hourPicker.getValue();
                    // Picker values are positions into the option arrays, not times. A picker at
                    // position 3 yields Integer.parseInt(hourOptions[3]).
                    int parseInt = Integer.parseInt(strArr[value]);
                    int value2 = binding.minutePicker.getValue();
                    int parseInt2 = Integer.parseInt(EditSmartplugTimerActivity.minuteOptions[value2]);
                    CompoundButton compoundButton = binding.radioOn;
                    boolean allValid;
                    if (compoundButton.isChecked() || binding.radioOff.isChecked()) {
                        allValid = true;
                    } else {
                        allValid = false;
                    }
                    List<ToggleButton> dayToggles = CollectionsKt.listOf(new ToggleButton[]{binding.mon, binding.tue, binding.wed, binding.thu, binding.fri, binding.sat, binding.sun});
                    boolean anyValid = false;
                    for (ToggleButton dayToggle : dayToggles) {
                        if (dayToggle.isChecked()) {
                            anyValid = true;
                            break;
                        }
                    }
                    boolean timerExists = false;
                    for (SmartPlugTimerDto otherTimer : arrayList) {
                        // A duplicate means the same hour and minute, whatever the days or on/off
                        // state. So 07:30 on Monday clashes with 07:30 on Sunday.
                        if (otherTimer.getHour() == parseInt && otherTimer.getMinute() == parseInt2) {
                            timerExists = true;
                            break;
                        }
                    }
                    View radioGroup = binding.radioGroup;
                    // Each failing check paints only its own section, and passing sections are not
                    // repainted here. An earlier highlight stays until a full save succeeds or
                    // that section's own listener clears it.
                    if (!allValid) {
                        radioGroup.setBackgroundColor(editSmartplugTimerActivity2.accentColor);
                    }
                    View container = binding.container;
                    if (!anyValid) {
                        container.setBackgroundColor(editSmartplugTimerActivity2.accentColor);
                    }
                    View timeLayout = binding.timeLayout;
                    if (timerExists) {
                        timeLayout.setBackgroundColor(editSmartplugTimerActivity2.accentColor);
                        FileUtils.showToast(editSmartplugTimerActivity2, 2132019075, editSmartplugTimerActivity2.getTranslationService());
                    }
                    // Only this branch saves. Any failed check leaves the list untouched and the
                    // screen open.
                    if (allValid && anyValid && !timerExists) {
                        radioGroup.setBackgroundColor(editSmartplugTimerActivity2.selectedColor);
                        container.setBackgroundColor(editSmartplugTimerActivity2.selectedColor);
                        timeLayout.setBackgroundResource(2131230899);
                        // For a new timer, a default SmartPlugTimerDto is appended and its
                        // position becomes the index the fields below are written to.
                        if (intExtra < 0) {
                            SmartPlugTimerDto smartPlugTimerDto2 = new SmartPlugTimerDto(0, 0, false, false, false, false, false, false, false, false, 1023, null);
                            list.add(smartPlugTimerDto2);
                            intExtra = list.indexOf(smartPlugTimerDto2);
                        }
                        // Edits the stored object in place, so the list serialized below already
                        // holds the new values.
                        SmartPlugTimerDto smartPlugTimerDto3 = (SmartPlugTimerDto) list.get(intExtra);
                        smartPlugTimerDto3.setOn(compoundButton.isChecked());
                        smartPlugTimerDto3.setHour(parseInt);
                        smartPlugTimerDto3.setMinute(parseInt2);
                        smartPlugTimerDto3.setMonday(binding.mon.isChecked());
                        smartPlugTimerDto3.setTuesday(binding.tue.isChecked());
                        smartPlugTimerDto3.setWednesday(binding.wed.isChecked());
                        smartPlugTimerDto3.setThursday(binding.thu.isChecked());
                        smartPlugTimerDto3.setFriday(binding.fri.isChecked());
                        smartPlugTimerDto3.setSaturday(binding.sat.isChecked());
                        smartPlugTimerDto3.setSunday(binding.sun.isChecked());
                        Intent intent = new Intent();
                        String jsonString = MoshiExtensions.INSTANCE.getMoshi().adapter(List.class).toJson(list);
                        // The full list, including untouched timers, goes back with result -1
                        // (Activity.RESULT_OK) before the editor closes.
                        editSmartplugTimerActivity2.setResult(-1, intent.putExtra("com,sector.intent.extra.timers_json", jsonString));
                        editSmartplugTimerActivity2.finish();
                    }
                }
            }
        } else if (this.kind == 1) {
            int stable = WizardStartActivity.$stable;
            final WizardStartActivity caller = (WizardStartActivity) this.host;
            // Starts the directions step for a result with request code 1.
            // overridePendingTransition(0, 0) turns off the switch animation.
            caller.startActivityForResult(new Intent(caller, WizardDirectionsActivity.class), 1);
            caller.overridePendingTransition(0, 0);
        } else {
            int stable2 = ShowPhotoActivity.$stable;
            final ShowPhotoActivity caller2 = (ShowPhotoActivity) this.host;
            // Finishes with result code 61053 rather than RESULT_OK or RESULT_CANCELED.
            caller2.setResult(61053);
            caller2.finish();
        }
    }
}
