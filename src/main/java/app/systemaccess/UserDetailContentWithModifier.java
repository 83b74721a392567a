package app.systemaccess;

import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel;

import kotlin.Unit;

// Composable section for a twenty-four hours user with its callbacks and modifier.
public final class UserDetailContentWithModifier implements Zg.p_2 {
    public final TwentyFourHoursUserUiModel user;
    public final Zg.l_2 onSelect2;
    public final Zg.a_2 footer2;
    public final Zg.a_2 body2;
    public final Zg.a_2 header2;
    public final Zg.l_2 onPinEntered2;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final int flags;

    /**
     * Parameters arrive as header, onPinEntered, footer, body, onSelect. D passes them on in this
     * same order, not in field declaration order.
     */
    public UserDetailContentWithModifier(TwentyFourHoursUserUiModel user, Zg.a_2 header, Zg.l_2 onPinEntered, Zg.a_2 footer, Zg.a_2 body, Zg.l_2 onSelect, androidx.compose.ui.d_2.a_2 modifier, int changed) {
        this.user = user;
        this.header2 = header;
        this.onPinEntered2 = onPinEntered;
        this.footer2 = footer;
        this.body2 = body;
        this.onSelect2 = onSelect;
        this.modifier = modifier;
        this.flags = changed;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        ((Integer) obj2).intValue();
        // flags | 1 sets the lowest bit before B.m_2.x; for example, flags 6 becomes 7.
        TwentyFourHoursUserScreensKt.TwentyFourHoursUserSection(this.user, this.header2, this.onPinEntered2, this.footer2, this.body2, this.onSelect2, this.modifier, composer, B.m_2.x(this.flags | 1));
        return Unit.INSTANCE;
    }
}
