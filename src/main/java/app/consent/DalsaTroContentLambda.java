/*
 * Holds the ten values for one ConsentDialogContent call and replays them each time Compose
 * invokes it as a two-argument function, so the content can be drawn again with the same inputs.
 */
package app.consent;

import androidx.compose.material3.p3_2;
import androidx.compose.runtime.Composer;

import com.selvozo.crow.dialog.dalsatro.DalsaTro;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DalsaTroContentLambda implements Function2 {
    public final p3_2 state;
    public final DalsaTro consent;
    public final String text;
    public final DalsaTro otherConsent;
    public final boolean enabled;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final Function0 fourthAction;

    /**
     * The trailing flags argument is not stored, and only the other ten values reach the call.
     */
    public DalsaTroContentLambda(p3_2 state, DalsaTro consent, String text, DalsaTro otherConsent, boolean enabled, Function0 firstAction, Function0 secondAction, Function0 thirdAction, androidx.compose.ui.Modifier.Companion modifier, Function0 fourthAction, int flags) {
        this.state = state;
        this.consent = consent;
        this.text = text;
        this.otherConsent = otherConsent;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.modifier = modifier;
        this.fourthAction = fourthAction;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        DalsaTroDialogKt.ConsentDialogContent(state, consent, text, otherConsent, enabled, firstAction, secondAction, thirdAction, modifier, fourthAction, composer, changed);
        return Unit.INSTANCE;
    }
}
