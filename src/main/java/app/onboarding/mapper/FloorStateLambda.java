package app.onboarding.mapper;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.lanredex.sensors.SensorCardData;

import com.selvozo.crow.home.products.temperatures.TemperaturesScreenKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * The booleans reach RoomList in constructor order: enabled, selected, visible, from the fourth to
 * sixth arguments. The last constructor argument is not stored.
 */
public final class FloorStateLambda implements Function2 {

    public final SensorCardData state;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final boolean selected;
    public final boolean visible;
    public final boolean enabled;

    public FloorStateLambda(
            SensorCardData insensor,
            Function0 inonDismiss,
            Modifier inbuilder,
            boolean inremove,
            boolean inupdate,
            boolean inentries,
            int indata) {
        this.state = insensor;
        this.onDismiss = inonDismiss;
        this.modifier = inbuilder;
        this.enabled = inremove;
        this.selected = inupdate;
        this.visible = inentries;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Derived from the constant 1, not from obj2.
        int n = RecomposeScopeImplKt.updateChangedFlags(1);
        final SensorCardData state = this.state;
        final boolean selected = this.selected;
        final boolean visible = this.visible;
        TemperaturesScreenKt.RoomList(
                state,
                this.onDismiss,
                this.modifier,
                this.enabled,
                selected,
                visible,
                composer,
                n);
        return Unit.INSTANCE;
    }

}
