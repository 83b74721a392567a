/*
 * Captures an arming event, the event-based rules, an activator, a click callback and a modifier.
 * On each invoke with a Composer, it redraws ArmingEventRows.ArmingEventSection from those values.
 * The modifier field is typed as a full Modifier, not Modifier.Companion, so callers can pass a
 * chained modifier here.
 */
package app.automation.ui5;

import app.automation.observer.ArmingEventActivator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel;
import com.selvozo.crow.home.products.automation.v2.model.EventBasedRulesUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EventRuleContent implements Function2 {
    public final ArmingEventUiModel event;
    public final EventBasedRulesUiModel rules;
    public final ArmingEventActivator activator;
    public final Function0 onClick;
    public final Modifier modifier;

    public EventRuleContent(ArmingEventUiModel $event, EventBasedRulesUiModel $rules, ArmingEventActivator $activator, Function0 $onClick, Modifier $modifier, int $$default) {
        event = $event;
        rules = $rules;
        activator = $activator;
        onClick = $onClick;
        modifier = $modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer pc, int p) {
        // The section gets flags of updateChangedFlags(1), with only the low bit set, no matter
        // which values are stored.
        ArmingEventRows.ArmingEventSection(event, rules, activator, onClick, modifier, pc, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
