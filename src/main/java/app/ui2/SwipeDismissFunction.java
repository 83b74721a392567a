/*
 * Handles a swipe-to-dismiss box reaching a new value. An end-to-start swipe either deletes the
 * item or, when locked, sets the warning state. Start-to-end and settled change nothing. Whenever
 * it does not throw, it returns true.
 */
package app.ui2;

import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeDismissFunction implements Function1 {
    public final boolean locked;
    public final Function0 onDelete;
    public final MutableState deleted;
    public final MutableState warningVisible;

    public SwipeDismissFunction(boolean locked, Function0 onDelete, MutableState deleted, MutableState warningVisible) {
        this.locked = locked;
        this.onDelete = onDelete;
        this.deleted = deleted;
        this.warningVisible = warningVisible;
    }

    @Override
    public final Object invoke(Object obj) {
        SwipeToDismissBoxValue swipeToDismissBoxValue = (SwipeToDismissBoxValue) obj;
        Intrinsics.checkNotNullParameter(swipeToDismissBoxValue, "it");
        switch (swipeToDismissBoxValue) {
            case EndToStart:
                // A locked item only shows the warning instead of being deleted.
                if (!this.locked) {
                    this.onDelete.invoke();
                    // deleted is set only after onDelete returns, so if onDelete throws, this
                    // state stays as it was.
                    this.deleted.setValue(Boolean.TRUE);
                    break;
                }
                this.warningVisible.setValue(Boolean.TRUE);
                break;
            case StartToEnd:
            case Settled:
                break;
            default:
                // Reached only by an enum constant not listed above.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return Boolean.TRUE;
    }
}
