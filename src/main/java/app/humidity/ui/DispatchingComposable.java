/*
 * Holds up to three arguments for one of three composable calls and makes that call when invoked
 * with a Composer, returning Unit. Kind 0 renders HumidityRoute and kind 1 LocksOrderingList. Any
 * other kind calls WiFiOverviewScreenKt.collectEffects. Each path casts element1 to element3 to
 * that call's parameter types in order.
 */
package app.humidity.ui;

import app.locks.settings.LocksSettingsScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.crow.home.products.humidity.HumidityOrderingKt;
import com.selvozo.crow.home.products.humidity.HumidityViewModel;

import androidx.compose.material3.p3_2;

import collections.ItemList;
import androidx.compose.runtime.Composer;
import effects.EffectStream;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import localization.StringProvider;
import wifi.hilt.WiFiOverviewScreenKt;

import kotlin.Unit;

public final class DispatchingComposable implements Function2 {

    public final int kind;
    public final Object element1;
    public final Object element2;
    public final Object element3;

    /**
     * Arguments map by position (first to element1, second to element2, third to element3), so
     * callers must order them as the chosen kind's call expects.
     */
    public DispatchingComposable(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.element1 = first;
        this.element2 = second;
        this.element3 = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final int operation = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // No branch uses changedArg; each one derives its flags from a constant passed to
        // updateChangedFlags.
        switch (operation) {

            case 0: {
                int mask = RecomposeScopeImplKt.updateChangedFlags(1);
                // element2 is cast to Modifier.Companion, so this kind accepts only the companion
                // object as its modifier, not a built modifier chain.
                HumidityOrderingKt.HumidityRoute((HumidityViewModel) element1,
                        (androidx.compose.ui.Modifier.Companion) element2, (Function0) element3, composer, mask);
                return Unit.INSTANCE;
            }

            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Here element3 is cast to the general Modifier type, unlike kind 0.
                LocksSettingsScreenKt.LocksOrderingList(
                        (ItemList) element1,
                        (Function2) element2,
                        (androidx.compose.ui.Modifier) element3, composer, flags);
                return Unit.INSTANCE;
            }

            default: {
                // Uses 385 instead of 1, so this call receives different flag bits from the other
                // two kinds.
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                // Any kind other than 0 and 1 lands here, so an out-of-range kind still calls
                // collectEffects and fails only if the elements have other types.
                WiFiOverviewScreenKt.collectEffects((EffectStream) element1,
                        (StringProvider) element2,
                        (p3_2) element3, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
