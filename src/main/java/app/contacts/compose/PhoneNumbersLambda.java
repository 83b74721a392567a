package app.contacts.compose;

import com.selvozo.ui.people.contacts.model.PhoneNumbersUiModel;

import kotlin.Unit;

/**
 * Replays PhoneNumbersSection with the captured arguments; defaults goes after the derived flags,
 * unchanged.
 */
public final class PhoneNumbersLambda implements Zg.p_2 {
    public final PhoneNumbersUiModel model;
    public final Zg.l_2 onValueChange;
    public final Zg.a_2 action;
    public final androidx.compose.ui.d_2 modifier;
    public final boolean flagA;
    public final boolean flagB;
    public final int flags;
    public final int defaults;

    public PhoneNumbersLambda(
            PhoneNumbersUiModel model,
            Zg.l_2 onValueChange,
            Zg.a_2 action,
            androidx.compose.ui.d_2 modifier,
            boolean flagA,
            boolean flagB,
            int flags,
            int defaults
    ) {
        this.model = model;
        this.onValueChange = onValueChange;
        this.action = action;
        this.modifier = modifier;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object D(Object composerObj, Object changedObj) {
        // The second argument must be a non-null Integer, or this throws; its value is ignored.
        Z.i_2 composer = (Z.i_2) composerObj;
        ((Integer) changedObj).getClass();

        // Forces the lowest bit of flags on; for example 0x20 becomes 0x21.
        int changed = B.m_2.x(flags | 0x1);

        ContactDetailFormKt.PhoneNumbersSection(
                model,
                onValueChange,
                action,
                modifier,
                flagA,
                flagB,
                composer,
                changed,
                defaults
        );

        return Unit.INSTANCE;
    }
}
