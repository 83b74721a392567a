package smscode;

import kotlin.Unit;

public final class SmsCodeDialogContentLambda implements Zg.p_2 {
    public final /* synthetic */ SmsCodeState.ViewState $state;
    public final /* synthetic */ String $code;
    public final /* synthetic */ Zg.l_2 $onCodeChanged;
    public final /* synthetic */ Zg.a_2 $onClear;
    public final /* synthetic */ Zg.a_2 $onResend;
    public final /* synthetic */ Zg.a_2 $onDone;
    public final /* synthetic */ Zg.l_2 $onDigitChanged;
    public final /* synthetic */ Zg.l_2 $onDigitFocus;
    public final /* synthetic */ Zg.a_2 $onComplete;
    public final /* synthetic */ androidx.compose.ui.d_2.a_2 $modifier;

    /**
     * changed is accepted but never stored, so caller flags never reach Content.
     */
    public SmsCodeDialogContentLambda(SmsCodeState.ViewState state, String code, Zg.l_2 onCodeChanged, Zg.a_2 onClear, Zg.a_2 onResend, Zg.a_2 onDone, Zg.l_2 onDigitChanged, Zg.l_2 onDigitFocus, Zg.a_2 onComplete, androidx.compose.ui.d_2.a_2 modifier, int changed) {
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

    /**
     * Every call passes the values captured at construction, not current ones. D always sends
     * fixed flags built from 1, whatever the caller supplied.
     */
    @Override
    public final Object D(Object obj, Object changed) {
        Z.i_2 composer = (Z.i_2) obj;
        int updatedChanged = B.m_2.x(1);
        Zg.a_2 onComplete = this.$onComplete;
        androidx.compose.ui.d_2.a_2 modifier = this.$modifier;
        SmsCodeScreen.Content(this.$state, this.$code, this.$onCodeChanged, this.$onClear, this.$onResend, this.$onDone, this.$onDigitChanged, this.$onDigitFocus, onComplete, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
