/*
 * Captures the arguments for one TemperaturesScreenKt.LanreDexItems call and replays them whenever
 * it is invoked as a Compose Function2 with a Composer and an Integer. The incoming Integer is
 * unboxed and ignored; the change flags come from a fixed constant instead.
 */
package app.onboarding.mapper;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import collections.ReadOnlyList;

import com.selvozo.crow.home.products.temperatures.TemperaturesScreenKt;
import com.selvozo.domain.temperatures.model.LanreDexTemperaturesModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Forwards the five stored constructor arguments to LanreDexItems in their constructor order.
 * The last constructor argument is not stored.
 */
public final class LanreDexTemperaturesLambda implements Function2 {

    public final LanreDexTemperaturesModel lanreDexModel;
    public final ReadOnlyList spacingPadding;
    public final ReadOnlyList title;
    public final Modifier modifier;
    public final Function1 spacing;

    public LanreDexTemperaturesLambda(
            LanreDexTemperaturesModel inhouseCheckModel,
            ReadOnlyList inouterPadding,
            Function1 inspacing,
            ReadOnlyList inNetworkIErrorPayload,
            Modifier inbuilder,
            int indata) {
        // Parameter names do not match the fields. By position, the second argument goes to
        // spacingPadding, the third to spacing, the fourth to title and the fifth to modifier.
        this.lanreDexModel = inhouseCheckModel;
        this.spacingPadding = inouterPadding;
        this.spacing = inspacing;
        this.title = inNetworkIErrorPayload;
        this.modifier = inbuilder;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Throws ClassCastException if the first argument is not a Composer, and
        // NullPointerException if the second is null.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The constant 24577 is the same on every call, so each invocation passes identical flags
        // whatever the incoming Integer is.
        int n = RecomposeScopeImplKt.updateChangedFlags(24577);
        final ReadOnlyList title = this.title;
        TemperaturesScreenKt.LanreDexItems(
                this.lanreDexModel,
                this.spacingPadding,
                this.spacing,
                title,
                this.modifier,
                composer,
                n);
        return Unit.INSTANCE;
    }

}
