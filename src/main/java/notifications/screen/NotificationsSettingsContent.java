package notifications.screen;

import Z.i_2;

import Zg.l_2;
import Zg.p_2;

import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsUiModel;

import kotlin.Unit;

import qi.f_2;

public final class NotificationsSettingsContent implements p_2 {
    public final l_2 onAction;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final NotificationsSettingsUiModel model;
    public final f_2 uiState;

    /**
     * changed is not stored, and intentFlow is kept as uiState.
     */
    public NotificationsSettingsContent(NotificationsSettingsUiModel model, f_2 intentFlow, l_2 onAction, androidx.compose.ui.d_2.a_2 modifier, int changed) {
        this.model = model;
        this.uiState = intentFlow;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    /**
     * The incoming changed value is only null-checked through getClass. The flags passed on always
     * come from B.m_2.x(1), and the result is always Unit.
     */
    @Override
    public final Object D(Object composerArg, Object changedArg) {
        i_2 composer = (i_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = B.m_2.x(1);
        NotificationsSettingsScreenKt.NotificationsSettingsScreen(this.model, this.uiState, this.onAction, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
