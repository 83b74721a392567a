package app.ui2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class FloatComposeAdapter implements Zg.p_2 {

    public final float value;

    public final Modifier modifier;

    public final h0.b_2 content;

    public FloatComposeAdapter(float value, int changedFlags, Modifier modifier, h0.b_2 content) {
        this.value = value;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object D(Object composerArg, Object flagsArg) {
        Z.i_2 composer = (Z.i_2) composerArg;
        ((Number) flagsArg).intValue();
        // PaddedColumn takes value, flags, composer, modifier and content in that order. The flags
        // are always the constant 391, whatever the constructor received.
        LockCardLayouts.PaddedColumn(this.value, B.m_2.x(391), composer, this.modifier, this.content);
        return Unit.INSTANCE;
    }
}
