/*
 * Restart lambda for the whole locks screen: it holds the UI state, the navigation, settings,
 * Wi-Fi, add-lock and selection callbacks, the content slot and the modifier, and on each re-run
 * calls showLocksScreen with them and the new composer.
 */
package app.locks;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class LocksContentComposable implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onAddLock;
    public final kotlin.jvm.functions.Function1 onLockSelected;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onWifi;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function0 onNavigateBack;
    public final kotlin.jvm.functions.Function0 onSettings;
    public final kotlin.jvm.functions.Function0 onDismissError;
    public final LocksUiState uiState;
    /**
     * Changed bits from the original call, kept so the restart can reuse them.
     */
    public final int changedFlags;

    /**
     * Arguments arrive in a different order from the field declarations and are forwarded in this
     * order; swapping two Function0 arguments here would still compile but wire the wrong
     * callbacks.
     */
    public LocksContentComposable(LocksUiState uiState, kotlin.jvm.functions.Function0 onNavigateBack, kotlin.jvm.functions.Function0 onDismissError, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function0 onSettings, kotlin.jvm.functions.Function0 onWifi, kotlin.jvm.functions.Function0 onAddLock, kotlin.jvm.functions.Function1 onLockSelected, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.uiState = uiState;
        this.onNavigateBack = onNavigateBack;
        this.onDismissError = onDismissError;
        this.content = content;
        this.onSettings = onSettings;
        this.onWifi = onWifi;
        this.onAddLock = onAddLock;
        this.onLockSelected = onLockSelected;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // OR-ing in 1 keeps the caller's bits and sets the lowest one, so changedFlags 6 becomes 7
        // before updateChangedFlags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        LocksContentKt.showLocksScreen(this.uiState, this.onNavigateBack, this.onDismissError, this.content, this.onSettings, this.onWifi, this.onAddLock, this.onLockSelected, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
