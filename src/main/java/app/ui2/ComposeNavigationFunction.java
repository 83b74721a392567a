/*
 * Bundles several one-argument functions, chosen by variant. They cover a Modifier identity,
 * NavGraphRegistry's enterTransition, extracting the panel status from a Success, a Boolean sink
 * that returns Unit, a null-checked PanelUsersState pass-through, a value built from y.I_2 and
 * z.l_2, and two test-tag modifiers. Each branch casts obj to the type it expects, so a mismatched
 * argument throws ClassCastException.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import com.selvozo.tc.ui.home.model.PanelStatusPresentation;
import com.selvozo.tc.ui.home.panel.ActivePanelFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.media.NavGraphRegistry;

import app.settings4.PanelUsersState;

public final class ComposeNavigationFunction implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public ComposeNavigationFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) obj;
                Intrinsics.checkNotNullParameter(modifier, "<this>");
                return modifier;
            case 1:
                Intrinsics.checkNotNullParameter((y.k) obj, "$this$composable");
                return NavGraphRegistry.enterTransition;
            case 2:
                PanelStatusPresentation.Success success = (PanelStatusPresentation.Success) obj;
                KProperty<Object>[] properties = ActivePanelFragment.properties;
                Intrinsics.checkNotNullParameter(success, "success");
                return success.getPanelStatus();
            case 3:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 4:
                PanelUsersState panelUsersState = (PanelUsersState) obj;
                // checkNotNull throws a NullPointerException when obj is null, so this branch
                // never returns null.
                Intrinsics.checkNotNull(panelUsersState);
                return panelUsersState;
            case 5:
                y.k scope = (y.k) obj;
                // The scope is only cast. The result is built from the same constants on every
                // call.
                return y.I_2.d(z.l_2.c(700, 0, null, 6), 2);
            case 6:
                Modifier invoicesModifier = (Modifier) obj;
                Intrinsics.checkNotNullParameter(invoicesModifier, "$this$Navigation");
                return TestTagKt.testTag(invoicesModifier, "Account.Screen.Settings.Invoices");
            // Variant 7 and above, and any negative variant, land here and tag the modifier with
            // the row tag.
            default:
                Modifier rowModifier = (Modifier) obj;
                Intrinsics.checkNotNullParameter(rowModifier, "$this$Navigation");
                return TestTagKt.testTag(rowModifier, "when-row");
        }
    }
}
