/*
 * Abstract data-binding base for a schedule form. It holds a title, an action button, enable and
 * repeat toggles, hour and minute pickers, an on/off radio group and five weekday toggles, all as
 * public final fields. The constructor assigns them by position, and the weekday toggles are not
 * contiguous in its parameter list. It tracks no observable fields and accepts no layout
 * variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.selvozo.ui.widget.CustomArcButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ScheduleSettingsBinding extends ViewDataBinding {
    public static final int noId = 0;
    public final CustomArcButton actionButton;
    public final LinearLayout container;
    public final ToggleButton enableToggle;
    public final ToggleButton fridayToggle;
    public final NumberPicker hourPicker;
    public final ToggleButton mondayToggle;
    public final NumberPicker minutePicker;
    public final ToggleButton repeatToggle;
    public final RadioButton radioOff;
    public final RadioButton radioOn;
    public final RadioGroup radioGroup;
    public final LinearLayout daysLayout;
    public final TextView titleView;
    public final ToggleButton thursdayToggle;
    public final ToggleButton tuesdayToggle;
    public final ToggleButton wednesdayToggle;

    /**
     * Parameter-to-field mapping: toggleButton is enableToggle, toggleButton2 is repeatToggle,
     * radioButton is radioOn and radioButton2 is radioOff. toggleButton3 to 5 are Monday to
     * Wednesday, then linearLayout2 is daysLayout, and toggleButton6 and 7 are Thursday and
     * Friday.
     */
    public ScheduleSettingsBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, TextView textView, CustomArcButton customArcButton, ToggleButton toggleButton, NumberPicker numberPicker, NumberPicker numberPicker2, ToggleButton toggleButton2, RadioButton radioButton, RadioButton radioButton2, RadioGroup radioGroup, ToggleButton toggleButton3, ToggleButton toggleButton4, ToggleButton toggleButton5, LinearLayout linearLayout2, ToggleButton toggleButton6, ToggleButton toggleButton7) {
        // 0 observable local fields, so no data is watched.
        super(dataBindingComponent, view, 0);
        this.container = linearLayout;
        this.titleView = textView;
        this.actionButton = customArcButton;
        this.enableToggle = toggleButton;
        this.hourPicker = numberPicker;
        this.minutePicker = numberPicker2;
        this.repeatToggle = toggleButton2;
        this.radioOn = radioButton;
        this.radioOff = radioButton2;
        this.radioGroup = radioGroup;
        this.mondayToggle = toggleButton3;
        this.tuesdayToggle = toggleButton4;
        this.wednesdayToggle = toggleButton5;
        this.daysLayout = linearLayout2;
        this.thursdayToggle = toggleButton6;
        this.fridayToggle = toggleButton7;
    }
    /**
     * Returns false for any id.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
