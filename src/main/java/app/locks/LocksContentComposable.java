package app.locks;

import Z.i_2;

import kotlin.Unit;

/**
 * Holds every argument of showLocksScreen so the screen can be drawn again with the same inputs.
 */
public final class LocksContentComposable implements Zg.p_2 {
    public final Zg.a_2 onAddLock;
    public final Zg.l_2 onLockSelected;
    public final androidx.compose.ui.d_2 modifier;
    public final Zg.a_2 onWifi;
    public final Zg.p_2 content;
    public final Zg.a_2 onNavigateBack;
    public final Zg.a_2 onSettings;
    public final Zg.a_2 onDismissError;
    public final LocksUiState uiState;
    public final int changedFlags;

    /**
     * Parameter order differs from field order. Callers must follow the constructor order.
     */
    public LocksContentComposable(LocksUiState uiState, Zg.a_2 onNavigateBack, Zg.a_2 onDismissError, Zg.p_2 content, Zg.a_2 onSettings, Zg.a_2 onWifi, Zg.a_2 onAddLock, Zg.l_2 onLockSelected, androidx.compose.ui.d_2 modifier, int changedFlags) {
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
    public final Object D(Object p1, Object p2) {
        i_2 composer = (i_2) p1;
        ((Integer) p2).getClass();
        // ORs 1 into the caller's flags before conversion; for example, 6 becomes 7.
        int flags = B.m_2.x(this.changedFlags | 1);
        LocksContentKt.showLocksScreen(this.uiState, this.onNavigateBack, this.onDismissError, this.content, this.onSettings, this.onWifi, this.onAddLock, this.onLockSelected, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
