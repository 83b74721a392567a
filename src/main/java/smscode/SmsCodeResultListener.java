package smscode;

import android.os.Bundle;

public final class SmsCodeResultListener implements androidx.fragment.app.FragmentResultListener {
    public final kotlin.jvm.functions.Function1 onError;
    public final kotlin.jvm.functions.Function1 onResult;
    public final kotlin.jvm.functions.Function0 onCancelled;

    public SmsCodeResultListener(kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function0 onCancelled) {
        this.onError = onError;
        this.onResult = onResult;
        this.onCancelled = onCancelled;
    }

    /**
     * Exactly one callback runs per result. Failure goes to onError, Success passes only its code
     * to onResult, and Cancelled calls onCancelled.
     */
    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        SmsCodeResult smsCodeResult = (SmsCodeResult) bundle.getParcelable("sms-code-dialog-result");
        // A bundle with no result under this key is treated as Failure.
        if (smsCodeResult == null) {
            smsCodeResult = SmsCodeResult.Failure.INSTANCE;
        }
        if (smsCodeResult instanceof SmsCodeResult.Failure) {
            this.onError.invoke(smsCodeResult);
            return;
        }
        if (smsCodeResult instanceof SmsCodeResult.Success) {
            this.onResult.invoke(((SmsCodeResult.Success) smsCodeResult).getSmsCode());
        } else {
            // Any result other than Failure, Success or Cancelled throws NoWhenBranchMatchedException.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(smsCodeResult, SmsCodeResult.Cancelled.INSTANCE)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            this.onCancelled.invoke();
        }
    }
}
