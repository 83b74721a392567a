/*
 * Binds a title, subtitle, optional icon resource, selection and click callbacks, a modifier,
 * colors and typography. It draws them through AddContactScreenKt.ContactField whenever it is
 * invoked with a composer.
 */
package addcontact.ui;

import field.FieldColors;
import field.FieldTypography;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.ClampUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardLambda implements Function2 {
    public final FieldColors colors;
    /**
     * Boxed Integer, so a null icon resource can be carried through to ContactField.
     */
    public final Integer iconRes;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final String subtitle;
    public final String title;
    public final FieldTypography typography;

    public CardLambda(String title, String subtitle, Integer iconRes, Function1 onSelect, Modifier modifier, FieldColors colors, FieldTypography typography, Function0 onClick, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.colors = colors;
        this.typography = typography;
        this.onClick = onClick;
    }

    /**
     * Arguments reach ContactField in constructor order, with the composer cast from the first
     * parameter. A null changed value fails the getClass check before anything is drawn.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        changed.getClass();
        int changedFlags = ClampUtils.mixBits(1);
        FieldColors colors = this.colors;
        FieldTypography typography = this.typography;
        Function0 onClick = this.onClick;
        AddContactScreenKt.ContactField(this.title, this.subtitle, this.iconRes, this.onSelect, this.modifier, colors, typography, onClick, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
