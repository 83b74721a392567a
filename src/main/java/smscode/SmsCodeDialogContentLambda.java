/*
 * Recompose callback that calls SmsCodeScreen.Content again with the ten values it captured: view
 * state, code string, seven callbacks and modifier. It takes the composer from its first argument
 * and ignores the second. Because everything is captured when the callback is built, each
 * recompose through it shows those same objects.
 */
package smscode;

import kotlin.Unit;

public final class SmsCodeDialogContentLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ SmsCodeState.ViewState $state;
    public final /* synthetic */ String $code;
    public final /* synthetic */ kotlin.jvm.functions.Function1 $onCodeChanged;
    public final /* synthetic */ kotlin.jvm.functions.Function0 $onClear;
    public final /* synthetic */ kotlin.jvm.functions.Function0 $onResend;
    public final /* synthetic */ kotlin.jvm.functions.Function0 $onDone;
    public final /* synthetic */ kotlin.jvm.functions.Function1 $onDigitChanged;
    public final /* synthetic */ kotlin.jvm.functions.Function1 $onDigitFocus;
    public final /* synthetic */ kotlin.jvm.functions.Function0 $onComplete;
    public final /* synthetic */ androidx.compose.ui.Modifier.Companion $modifier;

    public SmsCodeDialogContentLambda(SmsCodeState.ViewState state, String code, kotlin.jvm.functions.Function1 onCodeChanged, kotlin.jvm.functions.Function0 onClear, kotlin.jvm.functions.Function0 onResend, kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function1 onDigitChanged, kotlin.jvm.functions.Function1 onDigitFocus, kotlin.jvm.functions.Function0 onComplete, androidx.compose.ui.Modifier.Companion modifier, int changed) {
        this.$state = state;
        this.$code = code;
        this.$onCodeChanged = onCodeChanged;
        this.$onClear = onClear;
        this.$onResend = onResend;
        this.$onDone = onDone;
        this.$onDigitChanged = onDigitChanged;
        this.$onDigitFocus = onDigitFocus;
        this.$onComplete = onComplete;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The flags are fixed at 1, not taken from a captured field, so every recompose through
        // this callback sends Content the same value.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        kotlin.jvm.functions.Function0 onComplete = this.$onComplete;
        androidx.compose.ui.Modifier.Companion modifier = this.$modifier;
        // Each captured field goes to Content unchanged and in the order it was captured: state,
        // code, onCodeChanged, onClear, onResend, onDone, onDigitChanged, onDigitFocus,
        // onComplete, modifier. The composer and flags come last.
        SmsCodeScreen.Content(this.$state, this.$code, this.$onCodeChanged, this.$onClear, this.$onResend, this.$onDone, this.$onDigitChanged, this.$onDigitFocus, onComplete, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
