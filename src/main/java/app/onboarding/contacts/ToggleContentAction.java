package app.onboarding.contacts;

import kotlin.Unit;

/**
 * Renders the almost-there screen. The two booleans and four callbacks are forwarded in the same
 * order the constructor takes them.
 */
public final class ToggleContentAction implements Zg.p_2 {
    public final boolean enabled;
    public final Zg.a_2 onFirst;
    public final Zg.a_2 onSecond;
    public final boolean checked;
    public final Zg.a_2 onThird;
    public final Zg.a_2 onFourth;
    public final androidx.compose.ui.d_2.a_2 modifier;

    @Override
    public final Object D(Object obj, Object obj2) {
        // The second argument must be a non-null Integer. Its value never reaches the screen.
        Z.i_2 composer = (Z.i_2) obj;
        ((Integer) obj2).getClass();
        AlmostThereScreenKt.AlmostThereScreen(this.enabled, this.onFirst, this.onSecond, this.checked, this.onThird, this.onFourth, this.modifier, composer, B.m_2.x(1));
        return Unit.INSTANCE;
    }

    public ToggleContentAction(boolean z, Zg.a_2 function0, Zg.a_2 function02, boolean z2, Zg.a_2 function03, Zg.a_2 function04, androidx.compose.ui.d_2.a_2 modifier, int i) {
        this.enabled = z;
        this.onFirst = function0;
        this.onSecond = function02;
        this.checked = z2;
        this.onThird = function03;
        this.onFourth = function04;
        this.modifier = modifier;
    }
}
