/*
 * Five stateless single-argument callbacks are keyed by kind, and any value other than 0 to 3 runs
 * invoke4. Kinds 0 and 2 log an SMS code failure, kind 1 makes test tags usable as resource ids,
 * kind 3 only casts its argument, and kind 4 returns the modifier with a test tag added.
 */
package app.callbacks2;

import kotlin.Unit;
import smscode.SmsCodeResult;

/**
 * Single-argument callbacks; {@code kind} selects which one runs.
 */
public final class SwitchLambda implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public SwitchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: return invoke0(arg);
            case 1: return invoke1(arg);
            case 2: return invoke2(arg);
            case 3: return invoke3(arg);
            default: return invoke4(arg);
        }
    }

    private Object invoke0(Object value) {
        SmsCodeResult.Failure res = (SmsCodeResult.Failure) value;

        timber.log.Timber.Forest.e("Sms code was invalid, error: " + res);

        return Unit.INSTANCE;
    }

    private Object invoke1(Object arg) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;

        androidx.compose.ui.semantics.SemanticsProperties_androidKt.setTestTagsAsResourceId(semantics, true);

        return Unit.INSTANCE;
    }

    private Object invoke2(Object arg) {
        SmsCodeResult.Failure it = (SmsCodeResult.Failure) arg;

        timber.log.Timber.Forest.e("Sms code was invalid, error: " + it);

        return Unit.INSTANCE;
    }

    private Object invoke3(Object value) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        boolean checked = (Boolean) value;

        return Unit.INSTANCE;
    }

    private Object invoke4(Object arg) {
        androidx.compose.ui.Modifier testTag = (androidx.compose.ui.Modifier) arg;

        // Returns the tagged modifier rather than Unit, so callers chain it like any modifier.
        Object res = androidx.compose.ui.platform.TestTagKt.testTag(testTag, "Account.Screen.Support.RemoveAccount");

        return res;
    }
}
