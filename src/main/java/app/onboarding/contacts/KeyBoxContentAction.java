package app.onboarding.contacts;

import com.selvozo.ui.onboarding.model.KeyBoxUiModel;

import kotlin.Unit;

/**
 * Renders the key box screen with the captured model, change handler, navigation callbacks and
 * modifier. The second argument must be a non-null Integer.
 */
public final class KeyBoxContentAction implements Zg.p_2 {
    public final KeyBoxUiModel keyBox;
    public final Zg.l_2 onChange;
    public final Zg.a_2 onBack;
    public final Zg.a_2 onNext;
    public final androidx.compose.ui.d_2.a_2 modifier;

    @Override
    public final Object D(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        ((Integer) obj2).getClass();
        KeyBoxScreenKt.KeyBoxScreen(this.keyBox, this.onChange, this.onBack, this.onNext, this.modifier, composer, B.m_2.x(1));
        return Unit.INSTANCE;
    }

    public KeyBoxContentAction(KeyBoxUiModel keyBoxUiModel, Zg.l_2 function1, Zg.a_2 function0, Zg.a_2 function02, androidx.compose.ui.d_2.a_2 modifier, int i) {
        this.keyBox = keyBoxUiModel;
        this.onChange = function1;
        this.onBack = function0;
        this.onNext = function02;
        this.modifier = modifier;
    }
}
