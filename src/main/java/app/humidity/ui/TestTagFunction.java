/*
 * Single-argument lambda with seven fixed behaviours chosen by kind and no captured state. Kinds
 * 0, 2, 3 and the default each take a Modifier and return the result of d_2.a with a fixed tag
 * string. Kinds 1 and 5 take a semantics scope, pass it to a helper, and return Unit. Kind 4 takes
 * its argument and returns NavGraphRegistry.a.
 */
package app.humidity.ui;

import app.media.NavGraphRegistry;

import kotlin.Unit;

import P0.SemanticsHelper;
import P0.SemanticsScope;
import P0.y_2;

import y.k;

public final class TestTagFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    /**
     * Only the kind is stored; each branch uses nothing but its argument and constants.
     */
    public TestTagFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj;
                // A null argument fails this check and throws before d_2.a is reached.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$Selectable");
                return androidx.compose.ui.platform.d_2.a(modifier, "qa-cycle-places");
            case 1:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                SemanticsHelper.a(semanticsScope);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier2, "$this$Selectable");
                return androidx.compose.ui.platform.d_2.a(modifier2, "TemperatureSettingsScreen.Option.Rooms");
            case 3:
                androidx.compose.ui.Modifier modifier3 = (androidx.compose.ui.Modifier) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier3, "$this$Navigation");
                return androidx.compose.ui.platform.d_2.a(modifier3, "Settings.Property.Options.SecurityQuestions");
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((k) obj, "$this$composable");
                // The argument is only null-checked; the same NavGraphRegistry.a value is returned
                // for every input.
                return NavGraphRegistry.a;
            case 5:
                SemanticsScope semanticsScope2 = (SemanticsScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                // Passes the scope with the fixed value 0 and ignores any result, returning Unit.
                y_2.h(semanticsScope2, 0);
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.Modifier modifier4 = (androidx.compose.ui.Modifier) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier4, "$this$Generic");
                // The default branch also serves any kind above 5, and its check uses the
                // $this$Generic label rather than Selectable or Navigation.
                return androidx.compose.ui.platform.d_2.a(modifier4, "Account.Information.Screen.Email");
        }
    }
}
