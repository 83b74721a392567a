/*
 * Captures every argument of CameraScreen, including four callbacks and two flag words, so Compose
 * can call invoke with a composer to draw the screen again with the same inputs. invoke only casts
 * the Integer argument. It then forwards the fields in constructor order, followed by the
 * composer, recomputed changed flags and the untouched defaults.
 */
package app.camera.screen;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import com.selvozo.domain.panel.model.PanelStatusModel;

import kotlin.Unit;

public final class PanelStatusContent implements Function2
{
    public final CamerasUiState state;
    public final PanelStatusModel panelStatus;
    public final Function2 onButtonClick;
    public final Function0 onLinkClick;
    public final Function0 onRefreshScreen;
    public final Function0 resetError;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * Constructor order matches both the field order and CameraScreen's argument order, so one
     * list can be checked against the other.
     */
    public PanelStatusContent(CamerasUiState state, PanelStatusModel panelStatus, Function2 onButtonClick, Function0 onLinkClick, Function0 onRefreshScreen, Function0 resetError, Modifier modifier, int changed, int defaults) {
        this.state = state;
        this.panelStatus = panelStatus;
        this.onButtonClick = onButtonClick;
        this.onLinkClick = onLinkClick;
        this.onRefreshScreen = onRefreshScreen;
        this.resetError = resetError;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // For example, a captured changed of 4 enters updateChangedFlags as 5.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // defaults is passed through as captured, without the bit change.
        CameraScreenKt.CameraScreen(this.state, this.panelStatus, this.onButtonClick, this.onLinkClick, this.onRefreshScreen, this.resetError, this.modifier, composer, changedBits, this.defaults);
        return Unit.INSTANCE;
    }
}
