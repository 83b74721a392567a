package app.camera.screen;

import B.m_2;

import Z.i_2;

import Zg.a_2;
import Zg.p_2;

import androidx.compose.ui.d_2;

import com.selvozo.domain.panel.model.PanelStatusModel;

import kotlin.Unit;

/**
 * Two-argument callback that calls CameraScreen again with the values captured at construction.
 * The second argument is only cast, and its value is unused.
 */
public final class PanelStatusContent implements p_2
{
    public final CamerasUiState state;
    public final PanelStatusModel panelStatus;
    public final p_2 onRetry;
    public final a_2 onDismiss;
    public final a_2 onConfirm;
    public final a_2 onCancel;
    public final d_2 modifier;
    public final int changed;
    public final int changed1;

    public PanelStatusContent(CamerasUiState state, PanelStatusModel panelStatus, p_2 onRetry, a_2 onDismiss, a_2 onConfirm, a_2 onCancel, d_2 modifier, int changed, int changed1) {
        this.state = state;
        this.panelStatus = panelStatus;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        i_2 composer = (i_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the captured changed value, so 6 becomes 7 and 7 stays 7.
        int changedBits = m_2.x(this.changed | 1);
        d_2 modifier = this.modifier;
        int changed1 = this.changed1;
        // changed1 is passed through as captured, without the bit change.
        CameraScreenKt.CameraScreen(this.state, this.panelStatus, this.onRetry, this.onDismiss, this.onConfirm, this.onCancel, modifier, composer, changedBits, changed1);
        return Unit.INSTANCE;
    }
}
