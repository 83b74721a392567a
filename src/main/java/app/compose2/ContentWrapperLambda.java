/*
 * Composer callback that repeats a PhoneInputField call with the arguments captured in its
 * constructor. Each invoke reads every stored field and forwards it unchanged, so an instance
 * never changes once built. A different text, value or callback needs a new instance.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapperLambda implements Function2 {
    public final String text;
    public final String hint;
    public final String value;
    public final Function1 onValueChange;
    public final Function2 onConfirm;
    public final Modifier modifier;
    public final boolean enabled;
    public final String supportingText;
    public final boolean isError;
    public final boolean readOnly;
    public final Function0 onClick;
    /**
     * Changed-flags mask from the original call. invoke sets its lowest bit before forwarding it.
     */
    public final int changed;
    /**
     * Default-argument mask, passed to PhoneInputField as it is, without going through
     * updateChangedFlags.
     */
    public final int defaultFlags;

    public ContentWrapperLambda(String text, String hint, String value, Function1 onValueChange, Function2 onConfirm, Modifier modifier, boolean enabled, String supportingText, boolean isError, boolean readOnly, Function0 onClick, int changed, int defaultFlags) {
        this.text = text;
        this.hint = hint;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.enabled = enabled;
        this.supportingText = supportingText;
        this.isError = isError;
        this.readOnly = readOnly;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // OR-ing with 1 sets the lowest bit, so a stored changed of 6 becomes 7 before
        // updateChangedFlags, and a stored 7 stays 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 onClick = this.onClick;
        int defaultFlags = this.defaultFlags;
        String text = this.text;
        String hint = this.hint;
        String value = this.value;
        Function1 onValueChange = this.onValueChange;
        Function2 onConfirm = this.onConfirm;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        String supportingText = this.supportingText;
        boolean isError = this.isError;
        boolean readOnly = this.readOnly;
        // The arguments are positional and follow PhoneInputField's parameter order, with the
        // composer and the two masks after onClick.
        PhoneInputKt.PhoneInputField(text, hint, value, onValueChange, onConfirm, modifier, enabled, supportingText, isError, readOnly, onClick, composer, updatedFlags, defaultFlags);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
