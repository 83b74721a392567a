package app.camera.screen;

import B.m_2;

import Z.i_2;

import Zg.a_2;
import Zg.p_2;

import androidx.compose.ui.d_2;

import com.selvozo.domain.panel.model.PanelStatusModel;

import kotlin.Unit;

public final class PanelStatusRowContent implements p_2
{
    public final CamerasUiState.Success state;
    public final PanelStatusModel panelStatus;
    public final p_2 onRetry;
    public final a_2 onDismiss;
    public final d_2 modifier;

    /**
     * The trailing int parameter is accepted but never stored.
     */
    public PanelStatusRowContent(CamerasUiState.Success success, PanelStatusModel panelStatusModel, p_2 function2, a_2 function0, d_2 modifier, int i) {
        this.state = success;
        this.panelStatus = panelStatusModel;
        this.onRetry = function2;
        this.onDismiss = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        i_2 composer = (i_2) obj;
        ((Integer) obj2).getClass();
        // Built from the constant 1, not from a captured value, so the same number is passed on
        // every call.
        int changed = m_2.x(1);
        a_2 function0 = this.onDismiss;
        d_2 modifier = this.modifier;
        CameraScreenKt.FloorCameraList(this.state, this.panelStatus, this.onRetry, function0, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
