/*
 * Runs one of two deferred UI actions, chosen by kind. Kind 0 reads the hour and minute from a
 * TimePickerState, sets a boolean MutableState to false and passes the time as HH:mm text to a
 * Function1. Any other kind starts the TakePhotoActivity's zoomOut animation on an ImageView, then
 * hands ViewExtensionsKt.postDelayed the value 100 and an ImageViewTask that carries a Function0.
 */
package app.automation.ui3;

import androidx.compose.runtime.MutableState;

import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.compose.material3.TimePickerState;

import app.contacts.ViewExtensionsKt;
import app.settings.property.ImageViewTask;

import com.selvozo.tc.ui.photo.TakePhotoActivity;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;

import kotlin.Unit;

public final class DeferredUiAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object activity;
    public final Object callback;

    /**
     * The meaning of each field depends on kind. For kind 0, target is the TimePickerState,
     * activity is the Function1 that receives the text, and callback is the MutableState.
     * Otherwise, target is the ImageView, activity is the TakePhotoActivity and callback is the
     * Function0.
     */
    public DeferredUiAction(Object target, Object activity, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        default:
            kotlin.jvm.functions.Function0 from = (kotlin.jvm.functions.Function0)callback;
            ImageView imageView = (ImageView)target;
            Animation animation = ((TakePhotoActivity)activity).zoomOut;
            if (animation != null) {
                imageView.startAnimation(animation);

                ViewExtensionsKt.postDelayed(100L, new ImageViewTask(1, imageView, from));
                return Unit.INSTANCE;
            }
            else {
                // A null zoomOut throws UninitializedPropertyAccessException naming zoomOut, and
                // no animation starts.
                Intrinsics.throwUninitializedPropertyAccessException("zoomOut");
                throw null;
            }
        case 0:
            Calendar calendar = Calendar.getInstance();
            TimePickerState timePickerState = (TimePickerState)target;

            calendar.set(Calendar.HOUR_OF_DAY, timePickerState.getHour());
            calendar.set(Calendar.MINUTE, timePickerState.getMinute());
            calendar.setLenient(false);
            ((MutableState)callback).setValue(Boolean.FALSE);

            String formatted;
            LocalTime localTime = LocalTime.of(timePickerState.getHour(), timePickerState.getMinute());
            // The pattern pads both parts to two digits on a 24-hour clock, so hour 9 and minute 5
            // become 09:05.
            formatted = localTime.format(DateTimeFormatter.ofPattern("HH:mm"));
            if (formatted == null) {
                formatted = "";
            }
            if (formatted.length() > 0) {
                ((kotlin.jvm.functions.Function1)activity).invoke(formatted);
            }
            return Unit.INSTANCE;
        }
    }
}
