/*
 * Replays a PropertyEditorContent composable call with the strings, click callback, enabled flag,
 * event callback and flags captured at construction. Each invoke composes the content again with
 * those same values.
 */
package app.settings.property;

import com.selvozo.crow.home.settings.property.PropertyScreenKt;

import kotlin.Unit;

public final class PropertySecurityScreenLambda implements kotlin.jvm.functions.Function2 {
    public final String name;
    public final String smsCode;
    public final String panelId;
    public final String text;
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final int flags;

    public PropertySecurityScreenLambda(String name, String smsCode, String panelId, String text, String label, kotlin.jvm.functions.Function0 onClick, boolean enabled, kotlin.jvm.functions.Function1 onEvent, int flags) {
        this.name = name;
        this.smsCode = smsCode;
        this.panelId = panelId;
        this.text = text;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onEvent = onEvent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Only the first argument is used; the second is ignored.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
        // The stored flags get bit 0 set before updateChangedFlags. For example, flags 6 becomes 7
        // and flags 1 stays 1.
        int mixed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        PropertyScreenKt.PropertyEditorContent(this.name, this.smsCode,this.panelId, this.text, this.label, this.onClick, this.enabled, this.onEvent, composer, mixed);
        return Unit.INSTANCE;
    }
}
