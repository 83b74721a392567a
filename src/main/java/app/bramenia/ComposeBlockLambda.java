/*
 * Compose restart lambda that calls one of two composables again with its three captured objects
 * and the Composer it is given. When kind is 0 the captures are cast to the parameter types of
 * ErrorHandling. For any other kind they are cast for AppUserDetailScaffold, so non-null captures
 * of other types throw ClassCastException.
 */
package app.bramenia;

import androidx.compose.material3.p3_2;
import androidx.compose.runtime.Composer;

import appuser.detail.AppUserDetailKt;

import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel;

import localization.StringProvider;

import qi.b0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int kind;

    public ComposeBlockLambda(Object target, Object first, Object second,
                             int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Read once before the switch; the second argument is cast only as a check, and its value
        // is never used.
        int i = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Only 0 has its own case; every other kind, negative ones included, takes the default
        // branch.
        switch (i) {
            case 0:
                // Each branch passes its own fixed constant to updateChangedFlags and hands the
                // result to the composable as its changed-flags argument.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                BrameNiaSettingsFragmentKt.ErrorHandling((b0_2) this.target, (StringProvider) this.first, (p3_2) this.second, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                Function0 function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.second;
                AppUserDetailKt.AppUserDetailScaffold((AppUserDetailTcUiModel) this.target, function0, function02, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * For kind 0 these hold b0_2, StringProvider and p3_2; otherwise they hold
     * AppUserDetailTcUiModel and two Function0 callbacks.
     */
    public final Object target;
    public final Object first;
    public final Object second;
}
