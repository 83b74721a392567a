/*
 * Chosen by variant: 0 tags a Modifier for tests, 1 logs an SMS code error, and 2 or any other
 * value does nothing.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;


import kotlin.Unit;

public final class SettingsCallbacks implements Function1 {
    public final int variant;

    public SettingsCallbacks(int variant) {
        this.variant = variant;
    }

    // Each variant is a separate single-argument callback sharing this class
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument must be a Modifier, otherwise the cast throws; the tagged modifier
                // is returned, not Unit.
                return TestTagKt.testTag((Modifier) obj, "Settings.Screen.Options.Alarm");
            case 1:
                // The argument is concatenated as text, so null prints as null.
                timber.log.Timber.Forest.e("Sms code was invalid, error: " + obj);
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
