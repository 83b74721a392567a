/*
 * Renders SmartPlugComposables.ShowPlugText with a stored text, modifier and style whenever
 * Compose invokes it.
 */
package smartplug.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.ClampUtils;

import kotlin.Unit;

public final class TextContent implements Function2 {

    public final String text;

    public final Modifier modifier;

    public final int flags;

    public final int style;

    public TextContent(String text, Modifier modifier, int flags, int style) {
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
        this.style = style;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = ((Number) arg2).intValue();

        // The stored flags are OR-ed with 1, so flags 2 becomes 3, and the caller's arg2 value is
        // replaced.
        changed = ClampUtils.mixBits(this.flags | 1);

        Modifier modifier = this.modifier;
        int style = this.style;

        // style is passed after the Composer and the changed value, not next to text and modifier.
        SmartPlugComposables.ShowPlugText(this.text, modifier, 
                                        composer, changed, style);
        return Unit.INSTANCE;
    }
}
