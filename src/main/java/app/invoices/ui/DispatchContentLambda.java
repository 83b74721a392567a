/*
 * Replays one of four composables when Compose invokes it with a Composer, with kind choosing both
 * the call and how primary and secondary are cast. Kind 0 shows a zoomable Bitmap, and kind 1
 * shows humidity details for a place together with a string. Kind 2 draws a temperature screen
 * frame around composable content, and every other kind draws a PIN field. Each branch derives its
 * change flags from a constant through updateChangedFlags and returns Unit.INSTANCE.
 */
package app.invoices.ui;

import app.humidity.ui.HumidityScreensKt2Kt;

import android.graphics.Bitmap;

import com.selvozo.domain.humidity.model.PlaceHumidityModel;

import kotlin.Unit;

import app.ui.history.HistoryComposables;

import pincode.PinFieldKt;

/**
 * DispatchContentLambda - Multi-purpose content composable with 2 parameters
 */
public final class DispatchContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * kind must agree with the primary and secondary types its branch casts to; a mismatch throws
     * ClassCastException only when invoke runs.
     */
    public DispatchContentLambda(int i, int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).getClass();
        switch (kind) {
            case 0: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PdfComposables.zoomableBitmap((Bitmap) this.primary, (androidx.compose.ui.Modifier.Companion) this.secondary, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                HumidityScreensKt2Kt.PlaceHumidityDetails((PlaceHumidityModel) this.primary, (String) this.secondary, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                // For this kind the Modifier is primary and the composable body handed to the
                // frame is secondary.
                h0.b_2 content = (h0.b_2) this.secondary;
                HistoryComposables.TemperatureScreenFrame((androidx.compose.ui.Modifier) this.primary, content, composer, changed);
                return Unit.INSTANCE;
            }
            // Kinds other than 0, 1 and 2 fall here, including negative ones; primary goes first
            // and the Modifier second.
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PinFieldKt.PinField((ii.b_2) this.primary, (androidx.compose.ui.Modifier) this.secondary, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
