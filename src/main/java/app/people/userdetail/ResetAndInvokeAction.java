/*
 * Callback that sets the shared state to false and then runs onConfirm. Both variants do exactly
 * the same.
 */
package app.people.userdetail;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndInvokeAction implements Function0 {
    public final int variant;
    public final Function0 onConfirm;
    public final MutableState dialogVisible;

    public ResetAndInvokeAction(Function0 onConfirm, MutableState dialogVisible, int variant) {
        this.variant = variant;
        this.onConfirm = onConfirm;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        MutableState mutableState = this.dialogVisible;
        Function0 function0 = this.onConfirm;
        switch (variant) {
            case 0:
                // The state is cleared before onConfirm runs, so it is already false even if
                // onConfirm throws.
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            default:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
