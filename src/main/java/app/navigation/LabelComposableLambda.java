/*
 * Function2 that calls SectionContent.ItemsList again with the state, label, modifier, colors and
 * content captured at construction, serving as a Compose restart block for recomposition.
 */
package app.navigation;

import androidx.compose.runtime.RecomposeScopeImplKt;

import G.I_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LabelComposableLambda implements Function2 {
    public final int changed;
    public final androidx.compose.ui.Modifier modifier;
    public final ii.b_2 state;
    public final I_2 colors;
    public final Function1 content;
    public final Integer label;

    public LabelComposableLambda(ii.b_2 state, Integer label, androidx.compose.ui.Modifier modifier, I_2 colors, Function1 content, int changed) {
        this.state = state;
        this.label = label;
        this.modifier = modifier;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        ((Integer) obj).intValue();
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // The low bit is forced on before updateChangedFlags adjusts the mask, so for example a
        // stored changed of 6 goes in as 7.
        int i = this.changed | 1;
        I_2 colors = this.colors;
        SectionContent.ItemsList(this.state, this.label, this.modifier, colors, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
