/*
 * Recomposition callback that redraws LiveAppControlPanel.ControlPanel with the eight values
 * captured at construction. It takes the Composer from its first argument and ignores the second.
 * Unlike its sibling callbacks, it keeps the caller's changed flags in $force, so the flags it
 * passes on depend on them.
 */
package app.home.products;

import com.selvozo.jupiter.models.liveapp.LiveAppState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.home.actions.SmartPlugHandler;
import qi.j0_2;

public final class MiniAppsStateLambda implements Function2 {

    /**
     * Received as the constructor's immutableList argument and passed first to ControlPanel.
     */
    public final ii.b_2 hostState;
    public final SmartPlugHandler navigator;
    public final LiveAppState liveAppState;
    public final j0_2 session;
    public final LiveAppState liveAppStateAlt;
    public final LiveAppState liveAppStateTwo;
    public final Function2 contentLambda;
    public final kotlin.jvm.functions.Function1 actionLambda;
    public final int $force;

    public MiniAppsStateLambda(ii.b_2 immutableList, SmartPlugHandler smartPlugHandler, LiveAppState liveAppState, j0_2 stateFlow, LiveAppState liveAppState2, LiveAppState liveAppState3, Function2 function2, kotlin.jvm.functions.Function1 function1, int i) {
        this.hostState = immutableList;
        this.navigator = smartPlugHandler;
        this.liveAppState = liveAppState;
        this.session = stateFlow;
        this.liveAppStateAlt = liveAppState2;
        this.liveAppStateTwo = liveAppState3;
        this.contentLambda = function2;
        this.actionLambda = function1;
        this.$force = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // ORing in 1 keeps every caller flag and always sets the lowest bit before
        // updateChangedFlags adjusts the value for the restarted call.
        int mixBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($force | 1);
        Composer composer2 = (Composer) composer;
        SmartPlugHandler smartPlugHandler = navigator;
        Function2 contentLambda = this.contentLambda;
        kotlin.jvm.functions.Function1 actionLambda = this.actionLambda;
        LiveAppControlPanel.ControlPanel(hostState, smartPlugHandler, liveAppState, session, liveAppStateAlt, liveAppStateTwo, contentLambda, actionLambda, composer2, mixBits);
        return Unit.INSTANCE;
    }
}
