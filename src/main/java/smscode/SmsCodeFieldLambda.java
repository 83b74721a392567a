package smscode;

import kotlin.Unit;

public final class SmsCodeFieldLambda implements Zg.p_2 {
    public final /* synthetic */ SmsCodeState.VerifyResult $state;
    public final /* synthetic */ String $value;
    public final /* synthetic */ Zg.a_2 $onBack;
    public final /* synthetic */ Zg.a_2 $onDone;
    public final /* synthetic */ Zg.a_2 $onResend;
    public final /* synthetic */ androidx.compose.ui.d_2 $modifier;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;

    public SmsCodeFieldLambda(SmsCodeState.VerifyResult state, String value, Zg.a_2 onBack, Zg.a_2 onDone, Zg.a_2 onResend, androidx.compose.ui.d_2 modifier, int changed, int defaults) {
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
    public final Object D(Object obj, Object changed) {
        Z.i_2 composer = (Z.i_2) obj;
        // Unlike the dialog content, the caller's flags are kept here, and only bit 0 is forced
        // on. defaults passes through unchanged as the last argument.
        int updatedChanged = B.m_2.x(this.$$changed | 1);
        androidx.compose.ui.d_2 modifier = this.$modifier;
        int defaults = this.$$default;
        SmsCodeViewKt.SmsRequestCodeScreen(this.$state, this.$value, this.$onBack, this.$onDone, this.$onResend, modifier, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
