/*
 * Captures an arming event, its enabled flag and whether a divider follows it. On each invoke with
 * a Composer, it redraws that event row through RuleWizardComposablesKt.ArmingEventRow.
 */
package app.automation.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArmingEventContent implements Function2 {
    public final ArmingEventUiModel event;
    public final boolean isEnabled;
    public final boolean showDivider;

    public ArmingEventContent(ArmingEventUiModel $event, boolean $isEnabled, boolean $showDivider, int $$changed) {
        event = $event;
        isEnabled = $isEnabled;
        showDivider = $showDivider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer pc, int p) {
        // The row is built only from the stored fields, so a redraw cannot pick up newer event
        // data; a new instance is needed for that.
        RuleWizardComposablesKt.ArmingEventRow(event, isEnabled, showDivider, pc, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
