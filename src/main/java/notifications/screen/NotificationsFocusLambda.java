/*
 * One-argument callback whose behaviour depends on kind. For kind 0 it tags a Modifier with a
 * string built from items and index. For any other kind it reads items as a list and passes the
 * entries next to index to the receiver.
 */
package notifications.screen;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.focus.r_2;
import app.focus.z_2;

public final class NotificationsFocusLambda implements Function1 {
    public final int index;
    public final Object items;
    public final int kind;

    public NotificationsFocusLambda(int index, int kind, Object items) {
        this.kind = kind;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.Modifier toggleModifier = (androidx.compose.ui.Modifier) receiver;
                // For example, items "Push" and index 2 give the string
                // "Notifications.Screen.List.Push.Item.2".
                return androidx.compose.ui.platform.d_2.a(
                        toggleModifier,
                        "Notifications.Screen.List." + (String) this.items + ".Item." + this.index);
            default:
                r_2 focusProperties = (r_2) receiver;
                // The previous index is clamped at 0 and the next at 5. Index 0 passes entries 0
                // and 1, index 3 passes 2 and 4, and index 5 passes 4 and 5, so the list needs at
                // least six entries.
                int previousIndex = Integer.max(0, this.index - 1);
                List focusRequesters = (List) this.items;
                focusProperties.c((z_2) focusRequesters.get(previousIndex));
                focusProperties.b((z_2) focusRequesters.get(Integer.min(5, this.index + 1)));
                return Unit.INSTANCE;
        }
    }
}
