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
        Modifier $this$Generic = (Modifier) obj;
        Intrinsics.checkNotNullParameter($this$Generic, "$this$Generic");
        // Tags the modifier with "action-row" so UI tests can find the row by that tag.
        return TestTagKt.testTag($this$Generic, "action-row");
    }
}
