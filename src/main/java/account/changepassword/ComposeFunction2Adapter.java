/*
 * Adapts one of two composable screens to a two-argument Kotlin function whose first argument is a
 * Composer. The constructor used fixes tag, and invoke switches on it to forward the stored
 * target, payload, onClick and modifier. Tag 0 calls ChangePasswordScreen.show and any other tag
 * calls EventRulesScreen.EventRulesSection. The target and payload fields are shared by both
 * shapes, so each branch casts them back to the types its own constructor stored.
 */
package account.changepassword;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.automation.observer.SmartPlugActionUpdater;
import app.automation.ui5.EventRulesScreen;
import app.temperatures.TemperatureItem;
import app.ui.ClampUtils;

import com.selvozo.crow.home.products.automation.v2.model.EventBasedRulesUiModel;

import java.io.Serializable;

import kotlin.Unit;

public final class ComposeFunction2Adapter implements Function2 {
    public final int tag;
    public final Object target;
    public final Serializable payload;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier.Companion modifier;

    /**
     * Sets tag 0 for the change-password shape; the trailing int is accepted but not stored.
     */
    public ComposeFunction2Adapter(TemperatureItem target, String payload, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier.Companion modifier, int i) {
        this.tag = 0;
        this.target = target;
        this.payload = payload;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object pr1, Object value) {
        switch (this.tag) {
            case 0:
                Composer composer = (Composer) pr1;
                // Calling getClass on the second argument throws NullPointerException if it is
                // null, before anything is rendered.
                value.getClass();
                // The flags value comes from a fixed input of 1, so it is the same on every call.
                int t = ClampUtils.mixBits(1);
                kotlin.jvm.functions.Function0 function0 = this.onClick;
                androidx.compose.ui.Modifier.Companion modifier = this.modifier;
                ChangePasswordScreen.show((TemperatureItem) this.target, (String) this.payload, function0, modifier, composer, t);
                break;
            default:
                Composer composer2 = (Composer) pr1;
                value.getClass();
                int t2 = ClampUtils.mixBits(1);
                EventRulesScreen.EventRulesSection((EventBasedRulesUiModel) this.target, this.onClick, (SmartPlugActionUpdater) this.payload, this.modifier, composer2, t2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets tag 1, so invoke takes the default branch and casts payload to SmartPlugActionUpdater.
     */
    public ComposeFunction2Adapter(EventBasedRulesUiModel target, kotlin.jvm.functions.Function0 onClick, SmartPlugActionUpdater payload, androidx.compose.ui.Modifier.Companion modifier, int i) {
        this.tag = 1;
        this.target = target;
        this.onClick = onClick;
        this.payload = payload;
        this.modifier = modifier;
    }
}
