/*
 * Handles the outcome of loading a plug's timers: it hides the loader first, whatever the outcome,
 * then either stores the list and redraws, or reports the error. On success the list is kept on
 * the settings activity and populateTimers runs with the serial captured at construction. On
 * failure the ApiError goes to the activity's error display. The call always returns Unit.
 */
package app.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.kotlin.errors.NoWhenBranchException;
import result.Result;
import app.settings.temperature.ViewVisibilityKt;
import app.ui.binding.ScrollableListBinding;

import com.selvozo.commons.views.Loader;
import com.selvozo.models.error.ApiError;
import com.selvozo.tc.ui.settings.evdavo.SmartplugSettingsActivity;

import java.util.List;

import kotlin.Unit;

public final class SmartplugResultHandler implements Function1 {
    public final ScrollableListBinding binding;

    public final SmartplugSettingsActivity activity;

    public final String plugSerial;

    public SmartplugResultHandler(ScrollableListBinding scrollableListBinding, SmartplugSettingsActivity smartplugSettingsActivity, String str) {
        this.binding = scrollableListBinding;
        this.activity = smartplugSettingsActivity;
        this.plugSerial = str;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        int defaultFlag = SmartplugSettingsActivity.defaultFlag;
        Loader loader = this.binding.plugLoader;
        Intrinsics.checkNotNullExpressionValue(loader, "plugLoader");
        // Hidden before branching so the spinner disappears on success and on failure alike.
        ViewVisibilityKt.setGone(loader);
        if (result instanceof Result.Success) {
            SmartplugSettingsActivity smartplugSettingsActivity = this.activity;
            // Storing the list here lets ClickHandler kind 0 later find non-null timers and open
            // the editor instead of finishing the activity.
            smartplugSettingsActivity.timers = (List) ((Result.Success) result).value;
            smartplugSettingsActivity.populateTimers(this.plugSerial);
        } else {
            if (!(result instanceof Result.Failure)) {
                // Only Success and Failure are handled; any other Result subtype is treated as a
                // missing branch and throws.
                throw new NoWhenBranchException(0);
            }
            this.activity.showApiError((ApiError) ((Result.Failure) result).value);
        }
        return Unit.INSTANCE;
    }
}
