/*
 * Recompose callback that calls SmsCodeViewKt.SmsRequestCodeScreen again with the captured verify
 * result, text value, three callbacks and modifier, plus the stored changed and default flags.
 */
package smscode;

import kotlin.Unit;

public final class SmsCodeFieldLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ SmsCodeState.VerifyResult $state;
    public final /* synthetic */ String $value;
    public final /* synthetic */ kotlin.jvm.functions.Function0 $onBack;
    public final /* synthetic */ kotlin.jvm.functions.Function0 $onDone;
    public final /* synthetic */ kotlin.jvm.functions.Function0 $onResend;
    public final /* synthetic */ androidx.compose.ui.Modifier $modifier;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;

    public SmsCodeFieldLambda(SmsCodeState.VerifyResult state, String value, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function0 onResend, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.$state = state;
        this.$value = value;
        this.$onBack = onBack;
        this.$onDone = onDone;
        this.$onResend = onResend;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // ORing in 1 turns captured flags of 4 into 5 before updateChangedFlags gets them, and the
        // stored field is left at 4 for later recomposes.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        androidx.compose.ui.Modifier modifier = this.$modifier;
        // The default mask is passed on unchanged, with no bit added as there is for the changed
        // flags, so the screen sees the same defaulted parameters on every call.
        int defaults = this.$$default;
        SmsCodeViewKt.SmsRequestCodeScreen(this.$state, this.$value, this.$onBack, this.$onDone, this.$onResend, modifier, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
