package app.camera.screen;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import com.selvozo.domain.panel.model.PanelStatusModel;

import kotlin.Unit;

/**
 * Two-argument callback that calls CameraScreen again with the values captured at construction.
 * The second argument is only cast, and its value is unused.
 */
public final class PanelStatusContent implements Function2
{
    public final CamerasUiState state;
    public final PanelStatusModel panelStatus;
    public final Function2 onRetry;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Modifier modifier;
    public final int changed;
    public final int changed1;

    public PanelStatusContent(CamerasUiState state, PanelStatusModel panelStatus, Function2 onRetry, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Modifier modifier, int changed, int changed1) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the captured changed value, so 6 becomes 7 and 7 stays 7.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        int changed1 = this.changed1;
        // changed1 is passed through as captured, without the bit change.
        CameraScreenKt.CameraScreen(this.state, this.panelStatus, this.onRetry, this.onDismiss, this.onConfirm, this.onCancel, modifier, composer, changedBits, changed1);
        return Unit.INSTANCE;
    }
}
