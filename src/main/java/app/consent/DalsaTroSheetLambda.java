/*
 * Puts two Compose calls behind one Function2, selected by variant. Variant 0 calls
 * CollectResultEffect with an a0_2 state, a StringProvider and a p3_2 host, and variant 1 calls
 * CommunicationHubList with ii.b_2 items, a Function2 content and a Modifier. Both constructors
 * reuse the untyped state, content and host fields, so what those fields hold depends on the
 * variant.
 */
package app.consent;

import androidx.compose.material3.p3_2;
import androidx.compose.runtime.Composer;

import app.notification.CommunicationHubListKt;
import localization.StringProvider;
import qi.a0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DalsaTroSheetLambda implements Function2 {
    public final int variant;
    public final Object state;
    public final Function0 action;
    public final Object content;
    public final Function1 callback;
    public final Object host;

    /**
     * For variant 1, state holds the items, content holds the Function2 and host holds the
     * Modifier.Companion. flags is dropped.
     */
    public DalsaTroSheetLambda(ii.b_2 items, Function0 action, Function2 content, Function1 callback, androidx.compose.ui.Modifier.Companion modifier, int flags) {
        variant = 1;
        this.state = items;
        this.action = action;
        this.content = content;
        this.callback = callback;
        this.host = modifier;
    }

    /**
     * For variant 0, content holds the StringProvider rather than a composable, and host holds the
     * p3_2 value.
     */
    public DalsaTroSheetLambda(a0_2 state, StringProvider stringProvider, p3_2 host, Function0 action, Function1 callback, int flags) {
        variant = 0;
        this.state = state;
        this.content = stringProvider;
        this.host = host;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    // A fixed 385 goes through updateChangedFlags here, unlike the 1 used by
                    // variant 1. Neither value depends on the constructor's flags.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                    DalsaTroDialogKt.CollectResultEffect((a0_2) state, (StringProvider) content, (p3_2) host, action, callback, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) arg1;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    androidx.compose.ui.Modifier.Companion modifier = (androidx.compose.ui.Modifier.Companion) host;
                    CommunicationHubListKt.CommunicationHubList((ii.b_2) state, action, (Function2) content, callback, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
