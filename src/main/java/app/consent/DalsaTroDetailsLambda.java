/*
 * Puts one of two Compose calls behind a single Function2, chosen by variant. Variant 0 renders
 * ConsentDialogBody from two DalsaTro values, and variant 1 renders AccountHomeScreen from an
 * AccountHomeUiState and a Function1. Both constructors fix variant and write their arguments into
 * the same fields, so model and extra change type with the variant and are cast back in invoke.
 */
package app.consent;

import account.home.ui.AccountHomeUiState;
import account.ui.AccountHomeScreenKt;
import androidx.compose.runtime.Composer;
import com.selvozo.crow.dialog.dalsatro.DalsaTro;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DalsaTroDetailsLambda implements Function2 {
    /**
     * Only the constructors set this: the DalsaTro constructor sets 0 and the AccountHomeUiState
     * constructor sets 1. invoke sends 0 to ConsentDialogBody and any other value to
     * AccountHomeScreen.
     */
    public final int variant;
    public final Object model;
    public final String text;
    public final Object extra;
    public final boolean enabled;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final Function0 thirdAction;
    /**
     * Stored as given. invoke sets bit 0 before calling updateChangedFlags, so 4 becomes 5 and 5
     * stays 5.
     */
    public final int changedFlags;

    /**
     * Here model and extra are both DalsaTro values.
     */
    public DalsaTroDetailsLambda(DalsaTro consent, String text, DalsaTro otherConsent, boolean enabled, Function0 firstAction, Function0 secondAction, androidx.compose.ui.Modifier.Companion modifier, Function0 thirdAction, int changedFlags) {
        variant = 0;
        this.model = consent;
        this.text = text;
        this.extra = otherConsent;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.thirdAction = thirdAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Here model is the AccountHomeUiState and extra holds the Function1 callback, not a
     * DalsaTro.
     */
    public DalsaTroDetailsLambda(AccountHomeUiState uiState, boolean enabled, String text, Function1 callback, androidx.compose.ui.Modifier.Companion modifier, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changedFlags) {
        variant = 1;
        this.model = uiState;
        this.enabled = enabled;
        this.text = text;
        this.extra = callback;
        this.modifier = modifier;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Both branches ignore the second argument and take the first as the Composer. The casts
        // of model and extra depend on the variant that the chosen constructor set.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // The argument order matches the first constructor, with text between the two
                    // DalsaTro values.
                    DalsaTroDialogKt.ConsentDialogBody((DalsaTro) model, text, (DalsaTro) extra, enabled, firstAction, secondAction, modifier, thirdAction, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) arg1;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    AccountHomeScreenKt.AccountHomeScreen((AccountHomeUiState) model, enabled, text, (Function1) extra, modifier, firstAction, secondAction, thirdAction, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
