/*
 * Toggles one day in a shared list of booleans and reports the result through onChange as a
 * WeekdaysModel copy built from that list. Nothing happens while disabled is true. Selecting sets
 * the day to true even if it already was. Deselecting only clears a day that is currently on, and
 * only when at least one other day stays on.
 */
package app.automation.ui3;

import com.selvozo.domain.automation.model.WeekdaysModel;

import java.util.ArrayList;

import kotlin.Unit;

public final class WeekdayToggleAction implements kotlin.jvm.functions.Function0 {
    public final boolean deselecting;
    public final boolean disabled;
    public final ArrayList<Boolean> days;
    public final int dayIndex;
    public final kotlin.jvm.functions.Function1 onChange;
    public final WeekdaysModel weekdays;

    /**
     * days is written in place by invoke, so anything else holding the same list sees the change.
     */
    public WeekdayToggleAction(boolean disabled, boolean deselecting, ArrayList<Boolean> days, int dayIndex, kotlin.jvm.functions.Function1 onChange, WeekdaysModel weekdays) {
        this.disabled = disabled;
        this.deselecting = deselecting;
        this.days = days;
        this.dayIndex = dayIndex;
        this.onChange = onChange;
        this.weekdays = weekdays;
    }

    @Override
    public final Object invoke() {
        if (!this.disabled) {
            boolean deselecting = this.deselecting;
            ArrayList<Boolean> days = this.days;
            int index = this.dayIndex;
            if (deselecting) {
                if (days.get(index)) {
                    // A day is only deselected while another day stays selected
                    ArrayList<Boolean> selectedDays = new ArrayList<>();
                    for (Boolean day : days) {
                        if (day) {
                            selectedDays.add(day);
                        }
                    }
                    // For example, [true, false, true] at index 0 counts two selected days, so
                    // index 0 becomes false. [true, false, false] counts one, so nothing changes
                    // and onChange is not called.
                    if (selectedDays.size() > 1) {
                        days.set(index, Boolean.valueOf(!deselecting));
                        this.onChange.invoke(this.weekdays.copy(days));
                    }
                }
            } else {
                days.set(index, Boolean.valueOf(!deselecting));
                this.onChange.invoke(this.weekdays.copy(days));
            }
        }
        return Unit.INSTANCE;
    }
}
