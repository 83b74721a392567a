/*
 * Two callbacks share one class, chosen by constructor: the fragment-and-callback constructor
 * makes kind 0, a result listener that reads a TermsResult from the bundle and hands it to the
 * callback; the action-and-modifier constructor makes kind 1, a restart lambda that redraws an
 * action icon.
 */
package app.terms;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.automation.ui3.ActionIcons;

import com.selvozo.crow.dialog.terms.TermsResult;
import com.selvozo.domain.automation.model.ActionModel;

import kotlin.Unit;

public final class TermsResultListener implements Function2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Stores the fragment whose lifecycle scope runs the delivery and the callback that receives
     * the result.
     */
    public TermsResultListener(Function1 onResult, androidx.fragment.app.Fragment dialogFragment) {
        this.kind = 0;
        this.target = dialogFragment;
        this.argument = onResult;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                String requestKey = (String) p1;
                Bundle bundle = (Bundle) p2;
                // The request key is only null-checked; this listener does not compare it.
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // getParcelable returns null when the bundle lacks terms-dialog-result, so
                // onResult can receive null.
                TermsResult termsResult = (TermsResult) bundle.getParcelable("terms-dialog-result");
                // The scope is looked up at each delivery, from the fragment stored at
                // construction.
                LifecycleCoroutineScope lifecycleCoroutineScope = LifecycleOwnerKt.getLifecycleScope((androidx.fragment.app.Fragment) this.target);
                Function1 onResult = (Function1) this.argument;
                // Delivery is launched on a scope taken from the target fragment instead of
                // running inside this callback (once the fragment is started).
                lifecycleCoroutineScope.launchWhenStarted((scope, continuation) -> onResult.invoke(termsResult));
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Flags are always updateChangedFlags(1); the changed value given to the
                // constructor is not kept.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ActionIcons.INSTANCE.ActionIcon((ActionModel) this.target, (androidx.compose.ui.Modifier.Companion) this.argument, composer, flags, 0);
                return Unit.INSTANCE;
        }
    }

    public TermsResultListener(ActionModel actionModel, androidx.compose.ui.Modifier.Companion modifier, int changed) {
        this.kind = 1;
        this.target = actionModel;
        this.argument = modifier;
    }
}
