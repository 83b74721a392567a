/*
 * Replays a PropertyEditor composable call with values captured at construction. Calling it with a
 * Composer composes the editor again with the same name, codes, save state, callbacks and
 * modifier.
 */
package app.settings.property;

import com.selvozo.crow.home.settings.property.PropertyScreenKt;
import com.selvozo.crow.home.settings.property.SaveState;

import kotlin.Unit;

public final class PropertyScreenLambda implements kotlin.jvm.functions.Function2 {

    public final String name;
    public final String smsCode;
    public final String panelId;
    public final SaveState state;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final kotlin.jvm.functions.Function1 onEvent;

    public PropertyScreenLambda(String name, String smsCode, String panelId, SaveState state, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier.Companion modifier, kotlin.jvm.functions.Function1 onEvent, int changed) {
        this.name = name;
        this.smsCode = smsCode;
        this.panelId = panelId;
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Only the composer is read from the arguments. arg1 is ignored, and the changed mask
        // comes from updateChangedFlags(1).
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
        int mixed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        String name = this.name;
        androidx.compose.ui.Modifier.Companion modifier = this.modifier;
        kotlin.jvm.functions.Function1 onEvent = this.onEvent;
        PropertyScreenKt.PropertyEditor(name, this.smsCode, this.panelId, this.state, this.onClick, modifier, onEvent, composer, mixed);
        return Unit.INSTANCE;
    }
}
