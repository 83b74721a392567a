/*
 * Stores every argument of an ActionIcons.Icon call, including the caller's changed flags and
 * default bits, so invoke can repeat the call with a new composer.
 */
package app.automation.ui3;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui2.BannerVariant;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class PaddedContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Modifier modifier;
    public final float weight;
    public final BannerVariant content;
    public final int changed;
    public final int defaultFlags;

    public PaddedContent(int variant, Modifier modifier, float weight, BannerVariant model, int changed, int defaultFlags) {
        this.variant = variant;
        this.modifier = modifier;
        this.weight = weight;
        this.content = model;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        // The saved changed value has bit 1 set before it goes through updateChangedFlags, so a
        // saved 6 becomes 7. defaultFlags is passed unchanged as Icon's last argument.
        int mixBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ActionIcons.Icon(this.variant, this.modifier, this.weight, this.content, composer, mixBits, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
