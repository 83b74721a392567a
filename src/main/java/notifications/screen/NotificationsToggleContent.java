package notifications.screen;

import Z.i_2;

import Zg.l_2;
import Zg.p_2;

import collections.b_2;

import kotlin.Unit;

import qi.f_2;

public final class NotificationsToggleContent implements p_2 {
    public final b_2 firstToggle;
    public final Boolean enabled;
    public final l_2 onAction;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final b_2 secondToggle;
    public final f_2 uiState;

    /**
     * changed is not stored, intentFlow is kept as uiState, and the boxed enabled value is
     * forwarded unchanged.
     */
    public NotificationsToggleContent(b_2 firstToggle, b_2 secondToggle, f_2 intentFlow, l_2 onAction, Boolean enabled, androidx.compose.ui.d_2.a_2 modifier, int changed) {
        this.firstToggle = firstToggle;
        this.secondToggle = secondToggle;
        this.uiState = intentFlow;
        this.onAction = onAction;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    /**
     * As in NotificationsSettingsContent, the incoming changed value is only null-checked, and the
     * forwarded flags always come from B.m_2.x(1).
     */
    @Override
    public final Object D(Object composerArg, Object changedArg) {
        i_2 composer = (i_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = B.m_2.x(1);
        NotificationSettingsComponentsKt.NotificationsSettingsContent(this.firstToggle, this.secondToggle, this.uiState, this.onAction, this.enabled, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
