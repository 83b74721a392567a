package smscode;

import android.os.Bundle;

public final class SmsCodeResultListener implements androidx.fragment.app.FragmentResultListener {
    public final /* synthetic */ kotlin.jvm.functions.Function1 $onResult;
    public final /* synthetic */ kotlin.jvm.functions.Function1 $onText;
    public final /* synthetic */ kotlin.jvm.functions.Function0 $onCancel;

    public SmsCodeResultListener(kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function1 onText, kotlin.jvm.functions.Function0 onCancel) {
        this.$onResult = onResult;
        this.$onText = onText;
        this.$onCancel = onCancel;
    }

    /**
     * Exactly one callback runs per result. Failure goes to onResult, Success passes only its code
     * to onText, and Cancelled calls onCancel.
     */
    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        SmsCodeResult smsCodeResult = (SmsCodeResult) bundle.getParcelable("sms-code-dialog-result");
        // A bundle with no result under this key is treated as Failure.
        if (smsCodeResult == null) {
            smsCodeResult = SmsCodeResult.Failure.INSTANCE;
        }
        if (smsCodeResult instanceof SmsCodeResult.Failure) {
            this.$onResult.invoke(smsCodeResult);
            return;
        }
        if (smsCodeResult instanceof SmsCodeResult.Success) {
            this.$onText.invoke(((SmsCodeResult.Success) smsCodeResult).getSmsCode());
        } else {
            // Any result other than Failure, Success or Cancelled throws NoWhenBranchMatchedException.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(smsCodeResult, SmsCodeResult.Cancelled.INSTANCE)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            this.$onCancel.invoke();
        }
    }
}
