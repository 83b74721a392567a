/*
 * Wraps one of several no-argument actions in a single Function0. The kind chosen at construction
 * decides how target and argument are cast and which call runs when invoke is called. Kinds 0, 1,
 * 2, 4 and 5 pass a value taken from argument to target as a Function1. Kind 3 instead calls
 * argument as a Function2 with two freshly built callbacks, and any other kind shows a fragment's
 * list through SharedUtils. Every branch returns Unit.INSTANCE.
 */
package app.invoices.ui;

import com.selvozo.crow.account.presentation.model.AccountInvoiceModel;
import com.selvozo.crow.onboarding.directions.OnBoardingDirectionsFragment;
import com.selvozo.domain.settings.model.ThemeOptionModel;
import com.selvozo.models.lanredex.EntranceDeviceDto;
import com.selvozo.ui.onboarding.model.PetUiModel;

import app.lock.callbacks.CodeCallbackLambda;
import app.navigation.JupiterNavigationBarItem;
import app.people.home.HomeLambda;
import app.ui.listeners.SharedUtils;

import java.util.List;

import kotlin.Unit;

/**
 * Zero-argument callback; {@code kind} selects the action it runs.
 */
public final class CallbackAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Fixes kind to 3, so target must be the Function1 and argument the Function2 that case 3
     * expects.
     */
    public CallbackAction(kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function2 receiveResult) {
        this.kind = 3;
        this.argument = receiveResult;
        this.target = callback;
    }

    /**
     * Callers must pair kind with the target and argument types its case casts to; a mismatch
     * surfaces only as a ClassCastException when invoke runs, not here.
     */
    public CallbackAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((kotlin.jvm.functions.Function1) this.target).invoke((AccountInvoiceModel) this.argument);
                return Unit.INSTANCE;
            case 1:
                ((kotlin.jvm.functions.Function1) this.target).invoke((EntranceDeviceDto) this.argument);
                return Unit.INSTANCE;
            case 2:
                ((kotlin.jvm.functions.Function1) this.target).invoke(((JupiterNavigationBarItem) this.argument).fragmentId);
                return Unit.INSTANCE;
            case 3:
                ((kotlin.jvm.functions.Function2) this.argument).invoke(new HomeLambda(2), new CodeCallbackLambda(0, (kotlin.jvm.functions.Function1) this.target));
                return Unit.INSTANCE;
            case 4:
                ((kotlin.jvm.functions.Function1) this.target).invoke((ThemeOptionModel) this.argument);
                return Unit.INSTANCE;
            case 5:
                ((kotlin.jvm.functions.Function1) this.target).invoke(Integer.valueOf(((PetUiModel) this.argument).getNumberOfPets() - 1));
                return Unit.INSTANCE;
            // Any kind other than 0 to 5 lands here, including negative values, and treats target
            // as the fragment and argument as its list.
            default:
                SharedUtils.showTelmeTix((OnBoardingDirectionsFragment) this.target, (List) this.argument);
                return Unit.INSTANCE;
        }
    }
}
