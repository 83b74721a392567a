/*
 * Reports whether a lock's label is acceptable: it must be between one and maxLength characters
 * long and must not be blank after trimming.
 */
package app.lock.callbacks;

import com.selvozo.crow.home.products.locks.model.LockUiModel;

import kotlin.jvm.functions.Function0;

public final class LabelValidLambda implements Function0 {
    public final LockUiModel lock;

    public final int maxLength;

    public LabelValidLambda(LockUiModel lock, int maxLength) {
        this.lock = lock;
        this.maxLength = maxLength;
    }

    @Override
    public final Object invoke() {
        LockUiModel lock = this.lock;
        int length = lock.getLabel().length();
        int maxLength = this.maxLength;
        // With maxLength 20, a label of two spaces passes the length test but trims to empty and
        // fails, while a 21-character label fails before trimming.
        return 1 <= length && length <= maxLength && kotlin.text.StringsKt.trim(lock.getLabel()).toString().length() > 0;
    }
}
