/*
 * Makes one of three composable calls when invoked with a Composer. Kind 0 calls
 * HumidityOrderingScreen.FloorOrderingContent, kind 1 calls TemperatureOrderingKt.orderByRoom, and
 * any other kind calls EventBasedRulesScreens.EventRulesRoute. The first constructor takes kind
 * explicitly for the two ordering screens, and the second fixes kind 2 for the rules screen.
 * component1 and elements are untyped, so each branch casts them to its call's parameter types.
 */
package app.humidity.ui;

import com.selvozo.crow.home.products.automation.v2.model.EventBasedRulesUiModel;
import com.selvozo.domain.humidity.model.HumidityOrderingModel;
import com.selvozo.domain.temperatures.model.TemperatureOrderingModel;

import app.onboarding.mapper.TemperatureOrderingKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.automation.ui5.EventBasedRulesScreens;

import collections.ItemList;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RulesOrderingLambda implements Function2 {

    public final int kind;
    public final Object component1;
    public final Function0 component2;
    /**
     * Holds the ordering model for kinds 0 and 1, but the navigateToCreate callback for kind 2.
     */
    public final Object elements;
    public final Function1 onShowSnackbar;
    public final androidx.compose.ui.Modifier.Companion modifier;

    /**
     * Only kinds 0 and 1 match this constructor's values. Any other kind reaches the default
     * branch, where casting a non-null ItemList to EventBasedRulesUiModel throws
     * ClassCastException.
     */
    public RulesOrderingLambda(ItemList data, Object ordering, Function0 onClick, androidx.compose.ui.Modifier.Companion modifier,
            Function1 callback, int changed, int kind) {
      this.kind = kind;
      this.component1 = data;
      this.elements = ordering;
      this.component2 = onClick;
      this.modifier = modifier;
      this.onShowSnackbar = callback;
    }

    public RulesOrderingLambda(EventBasedRulesUiModel eventBasedRulesUiModel, Function0 navigateToDetails,
            Function0 navigateToCreate, Function1 callback, androidx.compose.ui.Modifier.Companion modifier, int changed) {
        // Fixes kind to 2, so invoke always takes the default branch for objects built here.
        this.kind = 2;
        this.component1 = eventBasedRulesUiModel;
        this.component2 = navigateToDetails;
        // navigateToCreate is stored in elements, the slot the ordering constructor uses for its
        // model.
        this.elements = navigateToCreate;
        this.onShowSnackbar = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {

            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // All three branches derive their flags from the constant 1 and ignore changedArg.
                int mask = RecomposeScopeImplKt.updateChangedFlags(1);
                HumidityOrderingModel ordering = (HumidityOrderingModel) this.elements;
                androidx.compose.ui.Modifier.Companion modifier = this.modifier;
                Function1 callback = this.onShowSnackbar;
                // component2 holds onClick here, while kind 2 uses the same field for
                // navigateToDetails.
                HumidityOrderingScreen.FloorOrderingContent((ItemList) this.component1, ordering, this.component2, modifier, callback, composer, mask);
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int mask = RecomposeScopeImplKt.updateChangedFlags(1);
                TemperatureOrderingModel ordering = (TemperatureOrderingModel) this.elements;
                androidx.compose.ui.Modifier.Companion modifier = this.modifier;
                Function1 callback = this.onShowSnackbar;
                // Takes the same arguments as kind 0, except that the model is a
                // TemperatureOrderingModel and the call is orderByRoom.
                TemperatureOrderingKt.orderByRoom((ItemList) this.component1, ordering, this.component2, modifier, callback, composer, mask);
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int mask = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 callback = this.onShowSnackbar;
                androidx.compose.ui.Modifier.Companion modifier = this.modifier;
                // Unlike the ordering branches, this call takes the callback before the modifier.
                EventBasedRulesScreens.EventRulesRoute
                        (
                                (EventBasedRulesUiModel) this.component1,
                                this.component2,
                                (Function0) this.elements,
                                callback,
                                modifier,
                                composer,
                                mask
                        );
                return Unit.INSTANCE;
            }
        }
    }
}
