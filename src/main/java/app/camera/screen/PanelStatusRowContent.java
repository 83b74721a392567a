/*
 * Re-invokable content for FloorCameraList. It captures the Success state, panel status, a
 * two-argument callback, a no-argument callback and a modifier, and invoke forwards them with the
 * composer when Compose calls it. The Integer argument is only cast, and the changed flags come
 * from the constant 1 rather than any captured value.
 */
package app.camera.screen;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import com.selvozo.domain.panel.model.PanelStatusModel;

import kotlin.Unit;

public final class PanelStatusRowContent implements Function2
{
    /**
     * The field type allows only the Success state, not other CamerasUiState values.
     */
    public final CamerasUiState.Success state;
    public final PanelStatusModel panelStatus;
    public final Function2 onRetry;
    public final Function0 onDismiss;
    public final Modifier modifier;

    public PanelStatusRowContent(CamerasUiState.Success success, PanelStatusModel panelStatusModel, Function2 function2, Function0 function0, Modifier modifier, int i) {
        this.state = success;
        this.panelStatus = panelStatusModel;
        this.onRetry = function2;
        this.onDismiss = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 function0 = this.onDismiss;
        Modifier modifier = this.modifier;
        CameraScreenKt.FloorCameraList(this.state, this.panelStatus, this.onRetry, function0, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
