/*
 * A no-argument action with two behaviors chosen by kind. Kind 0 checks whether the permanent-user
 * list model has free slots: if it does, the stored callback runs; if not, the state is set to
 * true. Any other kind reads the hour from timeState.e() and the minute from its e IntState, sets
 * the state to false, formats the time as HH:mm and passes the text to a callback. The callback is
 * cast in each branch, so kind 0 needs a Function0 and the other kinds need a Function1.
 */
package people.permanent.ui;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;

import androidx.compose.material3.f5_2;

import callbacks.CallbackHolder;

import com.selvozo.ui.people.permanent.list.model.tc.PermanentUserListTcUiModel;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SlotAvailabilityAction implements Function0 {
    public final int kind;
    public final Object model;
    public final CallbackHolder callback;
    public final MutableState state;

    public SlotAvailabilityAction(Object model, CallbackHolder callback, MutableState state, int kind) {
        this.kind = kind;
        this.model = model;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                PermanentUserListTcUiModel uiModel = (PermanentUserListTcUiModel) model;
                if (uiModel.getHasAvailableSlots()) {
                    ((Function0) callback).invoke();
                } else {
                    Boolean _boolean = Boolean.TRUE;
                    state.setValue(_boolean);
                }

                return Unit.INSTANCE;
            }
            default: {
                Calendar instance = Calendar.getInstance();
                f5_2 timeState = (f5_2) model;
                int hour = timeState.e();
                // 11 = hour of day, 12 = minute
                instance.set(11, hour);
                IntState minutes = timeState.e;
                instance.set(12, minutes.getIntValue());
                instance.setLenient(false);
                // The state is cleared before formatting, so it ends up false even when the
                // callback is not called.
                state.setValue(Boolean.FALSE);
                // LocalTime.of throws DateTimeException for an hour outside 0–23 or a minute
                // outside 0–59; for example, hour 9 and minute 5 format as "09:05".
                LocalTime time = LocalTime.of(timeState.e(), minutes.getIntValue());
                Intrinsics.checkNotNullExpressionValue(time, "of(...)");
                DateTimeFormatter format = DateTimeFormatter.ofPattern("HH:mm");
                String text = time.format(format);
                if (text == null) {
                    text = "";
                }

                CharSequence seq = text;
                // Because of the null and empty checks, the callback only ever receives a
                // non-empty string.
                if (seq.length() > 0) {
                    ((Function1) callback).invoke(text);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
