/*
 * Maps a Modifier to that modifier tagged with the test tag "action-row", so UI tests can locate
 * action rows by that tag.
 */
package app.automation.ui5;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRowTagModifier implements Function1 {
    public ActionRowTagModifier() {
    }

    @Override
    public final Object invoke(Object obj) {
        Modifier modifier = (Modifier) obj;
        // A null modifier throws here, naming the receiver parameter, before testTag runs.
        Intrinsics.checkNotNullParameter(modifier, "$this$Generic");
        return TestTagKt.testTag(modifier, "action-row");
    }
}
