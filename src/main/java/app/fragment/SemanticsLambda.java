/*
 * Function1 with three branches chosen by kind and no captured object. It makes Compose test tags
 * act as resource ids, maps any Integer to an empty string, or tells whether a lock's status
 * equals the Unlocked value.
 */
package app.fragment;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.selvozo.models.LockDto;
import com.selvozo.models.LockStatus;

import kotlin.Unit;

public final class SemanticsLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public SemanticsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsProperties_androidKt.setTestTagsAsResourceId(semantics, true);
                return Unit.INSTANCE;
            case 1:
                ((Integer) value).getClass();
                return "";
            default:
                LockDto it = (LockDto) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // areEqual compares without throwing on a null status and returns true only when
                // the status matches the Unlocked value.
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(it.getStatus(), LockStatus.Unlocked.getValue()));
        }
    }
}
