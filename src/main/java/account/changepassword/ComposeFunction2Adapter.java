package account.changepassword;

import Z.i_2;
import Zg.p_2;
import app.automation.observer.SmartPlugActionUpdater;
import app.automation.ui5.EventRulesScreen;
import app.temperatures.TemperatureItem;
import app.ui.ClampUtils;

import com.selvozo.crow.home.products.automation.v2.model.EventBasedRulesUiModel;

import java.io.Serializable;

import kotlin.Unit;

/**
 * One class for two composables. The constructor sets tag, and tag decides which screen is drawn
 * and how target and payload are cast.
 */
public final class ComposeFunction2Adapter implements p_2 {
    public final int tag;
    public final Object target;
    public final Serializable payload;
    public final Zg.a_2 onClick;
    public final androidx.compose.ui.d_2.a_2 modifier;

    /**
     * Tag 0 overload for the change-password screen; the trailing int is not stored.
     */
    public ComposeFunction2Adapter(TemperatureItem target, String payload, Zg.a_2 onClick, androidx.compose.ui.d_2.a_2 modifier, int i) {
        this.tag = 0;
        this.target = target;
        this.payload = payload;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // Zg.p_2
    public final Object D(Object pr1, Object value) {
        switch (this.tag) {
            case 0:
                i_2 composer = (i_2) pr1;
                // Throws NullPointerException when the second argument is null; it is not
                // otherwise used.
                value.getClass();
                // No flags are kept, so 1 is passed to mixBits on every call.
                int t = ClampUtils.mixBits(1);
                Zg.a_2 function0 = this.onClick;
                androidx.compose.ui.d_2.a_2 modifier = this.modifier;
                ChangePasswordScreen.show((TemperatureItem) this.target, (String) this.payload, function0, modifier, composer, t);
                break;
            default:
                i_2 composer2 = (i_2) pr1;
                value.getClass();
                int t2 = ClampUtils.mixBits(1);
                EventRulesScreen.EventRulesSection((EventBasedRulesUiModel) this.target, this.onClick, (SmartPlugActionUpdater) this.payload, this.modifier, composer2, t2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 1 overload; payload must be a SmartPlugActionUpdater to match the cast in the default
     * branch.
     */
    public ComposeFunction2Adapter(EventBasedRulesUiModel target, Zg.a_2 onClick, SmartPlugActionUpdater payload, androidx.compose.ui.d_2.a_2 modifier, int i) {
        this.tag = 1;
        this.target = target;
        this.onClick = onClick;
        this.payload = payload;
        this.modifier = modifier;
    }
}
