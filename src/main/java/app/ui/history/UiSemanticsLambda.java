/*
 * A single Function1 class that covers five small lambdas, chosen by type. Type 0 marks a
 * semantics receiver as a heading. Types 1 and any value other than 0, 2 or 3 add a test tag to a
 * Modifier and return the new Modifier. Type 2 only null-checks a WeekdaysModel. Type 3 returns a
 * context's base context.
 */
package app.ui.history;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import com.selvozo.domain.automation.model.WeekdaysModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class UiSemanticsLambda implements Function1 {
    public final int type;

    public UiSemanticsLambda(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj itself, so the expected argument type depends on type, and an
        // argument of the wrong kind throws ClassCastException.
        switch (this.type) {
            case 0:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                SemanticsPropertiesKt.heading(semanticsScope);
                return Unit.INSTANCE;
            case 1:
                Modifier navigation = (Modifier) obj;
                Intrinsics.checkNotNullParameter(navigation, "$this$Navigation");
                return androidx.compose.ui.platform.TestTagKt.testTag(navigation, "Settings.Property.Options.PanelName");
            case 2:
                // Only the null check runs; the WeekdaysModel is not otherwise used and the result
                // is Unit.INSTANCE.
                Intrinsics.checkNotNullParameter((WeekdaysModel) obj, "it");
                return Unit.INSTANCE;
            case 3:
                Context it = (Context) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // This goes up one level only, so a wrapper around another wrapper returns the
                // inner wrapper. Any Context that is not a ContextWrapper yields null.
                return it instanceof ContextWrapper ? ((ContextWrapper) it).getBaseContext() : null;
            default:
                Modifier generic = (Modifier) obj;
                Intrinsics.checkNotNullParameter(generic, "$this$Generic");
                return androidx.compose.ui.platform.TestTagKt.testTag(generic, "Account.Information.Screen.UserName");

        }
    }

}
