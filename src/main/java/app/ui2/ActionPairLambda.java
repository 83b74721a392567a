package app.ui2;

import kotlin.Unit;

/**
 * Re-invokes showDeleteDialog with the captured title, subtitle and two actions in constructor
 * order.
 */
public final class ActionPairLambda implements Zg.p_2 {
    public final String title;
    public final String subtitle;
    public final Zg.a_2 primaryAction;
    public final Zg.a_2 secondaryAction;
    public final int changed;

    public ActionPairLambda(String title, String subtitle, Zg.a_2 primaryAction, Zg.a_2 secondaryAction, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object D(Object o, Object o1) {
        Z.i_2 composer = (Z.i_2) o;
        // changed is ORed with 1 before B.m_2.x.
        int changedFlags = B.m_2.x(this.changed | 1);
        SwipeDeleteKt.showDeleteDialog(title, subtitle, primaryAction, secondaryAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
