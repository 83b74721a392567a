/*
 * Holds the arguments of one TemperaturesScreenKt.RoomList call and replays it each time it is
 * invoked as a Compose Function2 with a Composer and an Integer. Every invocation passes the same
 * captured values, so calling it more than once draws the same room again.
 */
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
 * The booleans reach RoomList in constructor order: showSensorsIssues,
 * hasFloorAverageTemperaturesOrNoSensors, isRoomEnabled, from the fourth to sixth arguments. The
 * last constructor argument is not stored.
 */
public final class FloorStateLambda implements Function2 {

    public final SensorCardData room;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * The fields are declared in a different order from the constructor parameters. Assignment is
     * by name, so showSensorsIssues is still taken from the fourth argument.
     */
    public final boolean hasFloorAverageTemperaturesOrNoSensors;
    public final boolean isRoomEnabled;
    public final boolean showSensorsIssues;

    public FloorStateLambda(
            SensorCardData room,
            Function0 onClick,
            Modifier modifier,
            boolean showSensorsIssues,
            boolean hasFloorAverageTemperaturesOrNoSensors,
            boolean isRoomEnabled,
            int changed) {
        this.room = room;
        this.onClick = onClick;
        this.modifier = modifier;
        this.showSensorsIssues = showSensorsIssues;
        this.hasFloorAverageTemperaturesOrNoSensors = hasFloorAverageTemperaturesOrNoSensors;
        this.isRoomEnabled = isRoomEnabled;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // A first argument that is not a Composer, or a second that is not an Integer, throws
        // ClassCastException. A null second argument throws NullPointerException on unboxing, and
        // the unboxed value is discarded.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Derived from the constant 1, not from changedArg.
        int n = RecomposeScopeImplKt.updateChangedFlags(1);
        // RoomList takes the six captured values first, then the Composer, then the recomputed
        // flags.
        TemperaturesScreenKt.RoomList(
                this.room,
                this.onClick,
                this.modifier,
                this.showSensorsIssues,
                this.hasFloorAverageTemperaturesOrNoSensors,
                this.isRoomEnabled,
                composer,
                n);
        return Unit.INSTANCE;
    }

}
