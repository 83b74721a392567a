/*
 * Holds a title, subtitle and modifier and renders them with TimeSlotComposablesKt.PhoneLinkText
 * each time it is invoked with a composer.
 */
package addcontact.ui;

import app.ui.ClampUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentTextLambda implements Function2 {
    public final Modifier modifier;
    public final String subtitle;
    public final String title;

    public ContentTextLambda(String title, String subtitle, Modifier modifier, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    /**
     * Throws NullPointerException through getClass if changed is null. Otherwise the flags passed
     * on are always ClampUtils.mixBits(1).
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        changed.getClass();
        int changedFlags = ClampUtils.mixBits(1);
        Modifier modifier = this.modifier;
        TimeSlotComposablesKt.PhoneLinkText(this.title, this.subtitle, modifier, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
