/*
 * Stores the arguments for one TemperaturesScreenKt.AverageTemperature call and replays them when
 * invoked as a Compose Function2 with a Composer and an Integer. The first six stored values are
 * passed in order, then the Composer, then the change flags computed from spacing, and
 * spacingPadding last.
 */
package app.onboarding.mapper;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import com.selvozo.crow.home.products.temperatures.TemperaturesScreenKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TemperatureSettingsContentLambda implements Function2 {


    public final Integer titleResId;
    public final boolean currentRoute;
    public final Modifier.a_2 modifier;
    public final boolean contentPadding;
    public final String title;
    public final String action;
    public final int spacing;
    public final int spacingPadding;

    /**
     * Parameter names do not describe the fields. By position, the arguments fill titleResId,
     * currentRoute, modifier, contentPadding, title, action, spacing and spacingPadding, in that
     * order.
     */
    public TemperatureSettingsContentLambda(
            Integer inbottomSpacing,
            boolean inwidthToReserve,
            Modifier.a_2 incontent,
            boolean inheight,
            String intotalHeight,
            String inNetworkIErrorPayload,
            int inshowSystemCameraPermissionDialogLauncher,
            int inheaderHeight) {
        this.titleResId = inbottomSpacing;
        this.currentRoute = inwidthToReserve;
        this.modifier = incontent;
        this.contentPadding = inheight;
        this.title = intotalHeight;
        this.action = inNetworkIErrorPayload;
        this.spacing = inshowSystemCameraPermissionDialogLauncher;
        this.spacingPadding = inheaderHeight;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The incoming Integer is unboxed and then discarded; a null value throws
        // NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // spacing supplies the change flags with bit 0 set, so 4 becomes 5 and 5 stays 5.
        // spacingPadding is passed unchanged after the flags.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.spacing | 1);
        final String action = this.action;
        final int spacingPadding = this.spacingPadding;
        TemperaturesScreenKt.AverageTemperature(
                this.titleResId,
                this.currentRoute,
                this.modifier,
                this.contentPadding,
                this.title,
                action,
                composer,
                n,
                spacingPadding);
        return Unit.INSTANCE;
    }

}
