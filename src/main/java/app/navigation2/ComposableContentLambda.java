package app.navigation2;

import kotlin.Unit;

public final class ComposableContentLambda implements Zg.p_2 {
    public final Zg.a_2 content;
    public final Zg.a_2 actions;
    public final androidx.compose.ui.d_2 modifier;

    /**
     * The trailing int is ignored.
     */
    public ComposableContentLambda(Zg.a_2 content, Zg.a_2 actions, androidx.compose.ui.d_2 modifier, int unused) {
        this.content = content;
        this.actions = actions;
        this.modifier = modifier;
    }

    @Override
    public final Object D(Object arg1, Object arg2) {
        Z.i_2 composer = (Z.i_2) arg1;
        ((Integer) arg2).intValue();
        // A fixed 1 is passed, whatever D receives as its second argument.
        int flags = B.m_2.x(1);
        Zg.a_2 function0 = this.actions;
        androidx.compose.ui.d_2 modifier = this.modifier;
        // Passes content first and actions second, the reverse of the field declaration order.
        NotificationModalDialogKt.NotificationModalDialog(this.content, function0, modifier, composer, flags);
        return Unit.INSTANCE;
    }

}
