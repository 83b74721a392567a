/*
 * Compose content lambda that captures the arguments of a LockLiveApp call and replays them when
 * it is invoked with a Composer. invoke checks only that its second argument is a non-null
 * Integer, derives the changed value from the stored flags and returns Unit.
 */
package liveapp.ui;

import app.ui.ClampUtils;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import com.selvozo.jupiter.models.liveapp.LiveAppState;

import kotlin.Unit;

public final class LiveAppScreenLambda implements Function2 {

    public final LiveAppState state;
    public final String appId;
    public final String appUrl;
    public final Function0 onAction;
    public final Function2 content;
    public final Modifier modifier;
    public final boolean enabled;
    public final float scale;
    /**
     * Flags passed in at construction; invoke turns them into the changed argument of LockLiveApp.
     */
    public final int flags;

    public LiveAppScreenLambda(LiveAppState state, String appId, String appUrl, Function0 onAction, Function2 content, Modifier modifier, boolean enabled, float scale, int flags) {
        this.state = state;
        this.appId = appId;
        this.appUrl = appUrl;
        this.onAction = onAction;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.scale = scale;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a non-null Integer; any other argument throws before
        // LockLiveApp is called.
        Composer composer = (Composer)p1;
        ((Integer)p2).getClass();
        // Bit 0 is set on the stored flags before they pass through ClampUtils.mixBits.
        int changed = ClampUtils.mixBits(flags | 1);
        float scale = this.scale;
        // Arguments are forwarded in LockLiveApp's parameter order, with composer and changed
        // last.
        LockLiveAppKt.LockLiveApp(
                state,
                appId,
                appUrl,
                onAction,
                content,
                modifier,
                enabled,
                scale,
                composer,
                changed
        );
        return Unit.INSTANCE;
    }
}
