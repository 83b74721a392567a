/*
 * A two-argument function object holding two int values and a Modifier. Each invoke casts its
 * first argument to Composer and draws GenericLoadingContent with the stored values, then returns
 * Unit.
 */
package app.compose.wifi;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * Each call passes the stored heading, subtitle and modifier on to GenericLoadingContent. The
 * second argument is ignored.
 */
public final class ComposeRowContent implements Function2 {
    public final Modifier modifier;
    public final int subtitle;
    public final int heading;

    public ComposeRowContent(int heading, int subtitle, Modifier modifier, int changed) {
        this.heading = heading;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) obj;
        // The flags come from a fixed constant, so every invocation passes the same value whatever
        // was given as the constructor's changed argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(385);
        GenericLoadingContentKt.GenericLoadingContent(this.heading, this.subtitle, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
