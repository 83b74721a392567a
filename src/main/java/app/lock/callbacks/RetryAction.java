/*
 * Runs one of three no-argument actions chosen by kind, and first, second and third are cast to
 * different types in each branch. Kind 0 sets a Boolean state to false and switches a lock's sound
 * to HIGH when it differs. Kind 1 checks a certificate list with the ChainVerifier from
 * CertificatePins and returns the result. Any other kind blanks every SMS-code digit, focuses the
 * last handle and calls a follow-up action. Any throwable is rethrown unwrapped.
 */
package app.lock.callbacks;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import app.focus.FocusHandle;
import app.liveapp.SwitchingCallback;
import smscode.SmsCodeViewKt;

import certs.ChainVerifier;

import com.selvozo.crow.home.products.locks.model.LockUiModel;
import com.selvozo.domain.panel.model.locks.SoundLevelModel;
import com.selvozo.ui.twofactor.smscode.Digit;

import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import pinning.CertificatePins;

import util.collections.CollectionSizeKt;
import util.collections.ListUtils2;

public final class RetryAction implements Function0 {
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public RetryAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    SoundLevelModel soundLevelModel = SoundLevelModel.HIGH;
                    SwitchingCallback switchingCallback = (SwitchingCallback) this.second;
                    ((MutableState) this.third).setValue(Boolean.FALSE);
                    // The state is cleared before the comparison, so it turns false even when HIGH
                    // is already set and the callback is skipped.
                    if (soundLevelModel != ((LockUiModel) this.first).getSoundLevel()) {
                        switchingCallback.invoke(soundLevelModel);
                    }
                    return Unit.INSTANCE;
                case 1:
                    ChainVerifier chainVerifier = ((CertificatePins) this.first).chainVerifier;
                    // Throws NullPointerException if the pins hold no verifier.
                    Intrinsics.checkNotNull(chainVerifier);
                    List<Certificate> certificates = ((okhttp3.g_2) this.second).a();
                    // This branch returns what verify returns, while the other branches return
                    // Unit.
                    return chainVerifier.verify(((okhttp3.a_2) this.third).h.d, certificates);
                default:
                    MutableState digits = (MutableState) this.third;
                    Iterable<TextFieldValue> values = (List) digits.getValue();
                    // Presized from the current list, with 10 as the fallback, and filled with one
                    // EMPTY digit per existing entry, so the field count stays the same.
                    ArrayList cleared = new ArrayList(CollectionSizeKt.collectionSizeOrDefault(values, 10));
                    for (TextFieldValue value : values) {
                        cleared.add(SmsCodeViewKt.toTextFieldValue(Digit.EMPTY));
                    }
                    digits.setValue(cleared);
                    // Focus moves to the last handle in first before the follow-up action in
                    // second runs.
                    FocusHandle.requestFocus((FocusHandle) ListUtils2.last((List) this.first));
                    ((Function0) this.second).invoke();
                    return Unit.INSTANCE;
            }
        } catch (Throwable error) {
            // Rethrows any Throwable as it is, checked exceptions included, without wrapping.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
