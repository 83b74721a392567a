/*
 * Replays one of two composables when Compose invokes it with a Composer. Kind 0 renders an
 * invoice row from the three captured objects, and any other kind shows the WiFi overview screen
 * from a channel, a second object and its view model. The second invoke argument must be a
 * non-null Integer.
 */
package app.invoices.ui;

import kotlin.Unit;

import wifi.overview.WiFiOverviewViewModel;

import wifi.hilt.WiFiOverviewScreenKt;

import kotlinx.coroutines.channels.Channel;

import qi.b0_2;

/**
 * DualContentLambda - Content composable with 3 parameters
 */
public final class DualContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * kind is the last constructor argument, and the three objects are kept in order as primary,
     * secondary and tertiary.
     */
    public DualContentLambda(Object primary, Object secondary, Object tertiary, int i, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).getClass();
        switch (kind) {
            case 0:
                // InvoiceRow takes its flags and composer first and the captured objects in the
                // order secondary, tertiary, primary, so primary's value goes last.
                InvoiceListKt.InvoiceRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, (kotlin.jvm.functions.Function1) this.secondary, (androidx.compose.ui.Modifier.Companion) this.tertiary, (ii.b_2) this.primary);
                return Unit.INSTANCE;
            // Any kind other than 0 shows the overview screen, passing primary, secondary and
            // tertiary in their stored order.
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(513);
                WiFiOverviewScreenKt.showOverviewScreen((Channel) this.primary, (b0_2) this.secondary, (WiFiOverviewViewModel) this.tertiary, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
