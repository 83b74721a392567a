package app.ui2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ComposeSwitchAdapter implements Zg.p_2 {
    public final ii.b_2 items;

    public final h0.b_2 header;

    public final h0.b_2 footer;

    public final ii.b_2 extraItems;

    public final Modifier modifier;

    public final boolean enabled;

    public ComposeSwitchAdapter(ii.b_2 items, h0.b_2 header, h0.b_2 footer, ii.b_2 extraItems, Modifier modifier, boolean enabled, int changedFlags) {
        this.items = items;
        this.header = header;
        this.footer = footer;
        this.extraItems = extraItems;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object D(Object composerArg, Object flagsArg) {
        Z.i_2 composer = (Z.i_2) composerArg;
        ((Number) flagsArg).intValue();
        // The flags are always the constant 433, not the changedFlags passed to the constructor.
        // items and extraItems share a type, so their order matters.
        LockCardLayouts.LockCardWithContent(this.items, this.header, this.footer, this.extraItems, this.modifier, this.enabled, composer, B.m_2.x(433));
        return Unit.INSTANCE;
    }
}
