package app.ui2;

import kotlin.Unit;

public final class ActionsLambda implements Zg.p_2 {
    public final ii.b_2 model;
    public final String title;
    public final Zg.l_2 onSecond;
    public final Zg.p_2 onFirst;
    public final Zg.l_2 onThird;
    public final androidx.compose.ui.d_2 modifier;
    public final Zg.a_2 onCancel;
    public final h0.b_2 content;

    /**
     * The trailing int is not stored.
     */
    public ActionsLambda(ii.b_2 model, String title, Zg.l_2 onSecond, Zg.p_2 onFirst, Zg.l_2 onThird,
            androidx.compose.ui.d_2 modifier, Zg.a_2 onCancel, h0.b_2 content, int i) {
        this.model = model;
        this.title = title;
        this.onSecond = onSecond;
        this.onFirst = onFirst;
        this.onThird = onThird;
        this.modifier = modifier;
        this.onCancel = onCancel;
        this.content = content;
    }

    @Override
    public final Object D(Object o, Object o1) {
        Z.i_2 composer = (Z.i_2) o;
        // A fixed 1572865 goes to B.m_2.x, not a captured value. This keeps the flags identical on
        // every call.
        int changed = B.m_2.x(1572865);
        Zg.a_2 onCancel = this.onCancel;
        h0.b_2 content = this.content;
        SwipeDeleteKt.reorderableItemsWithDialog(model, title, onSecond, onFirst, onThird, modifier, onCancel, content, composer, changed);
        return Unit.INSTANCE;
    }
}
