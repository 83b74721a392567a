/*
 * A single Function2 class that serves two Compose calls, chosen by the constructor used. The
 * PanelTime constructor sets type 0, and invoke then calls HistoryComposables.PanelTime. The
 * CheckPanelStateDialogFragment constructor sets type 1, and invoke then calls showStatusMessage
 * on that fragment. The shared value, count and action fields hold different kinds of object for
 * each type, so invoke casts them back according to type.
 */
package app.ui.history;

import app.ui.ClampUtils;
import app.panelstate.CheckPanelStateDialogFragment;
import app.datetime.PanelTime;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposeLambda implements Function2 {

    public final int type;
    public final Object value;
    public final int count;
    public final Object action;

    public ComposeLambda(CheckPanelStateDialogFragment inlayoutInspectorService,
                         int indate,
                         Function0 inregion,
                         int flags) {
        // Type 1 is handled by the default branch in invoke; the last constructor argument is not
        // stored.
        type = 1;
        value = inlayoutInspectorService;
        count = indate;
        action = inregion;
    }

    public ComposeLambda(PanelTime inviewModel,
                         Modifier.Companion intitle,
                         int inhouseCheckModel,
                         int flags) {
        type = 0;
        value = inviewModel;
        action = intitle;
        count = inhouseCheckModel;
    }

    @Override
    public final Object invoke(final Object obj,
                             final Object obj2) {
        int type = this.type;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (type) {
            case 0:
                // Both branches compute their flags from the constant 1 through
                // ClampUtils.mixBits, and the incoming Integer plays no part.
                int n = ClampUtils.mixBits(1);
                // The casts match the constructor that set type 0. Here action holds a
                // Modifier.Companion, and in the other branch it holds a Function0.
                Modifier.Companion modifier = (Modifier.Companion) action;
                HistoryComposables.PanelTime((PanelTime) value, modifier, count, composer, n);
                return Unit.INSTANCE;
            default:
                int n2 = ClampUtils.mixBits(1);
                ((CheckPanelStateDialogFragment) value)
                        .showStatusMessage(count, (Function0) action, composer, n2);
                return Unit.INSTANCE;
        }
    }
}
