/*
 * Holds every argument of ContactsScreens.ContactSection and, when invoked with a Composer and an
 * Integer, calls ContactSection again with those stored values. The Integer is unboxed but unused.
 * The changed flags come from updateChangedFlags(1), and flags travels as the last argument.
 */
package contacts2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import Z.Composer;

import Zg.Function1;
import Zg.Function2;

public final class ContactLabelComposable implements Function2 {

    public final boolean selected;
    public final String firstLabel;
    public final String secondLabel;
    public final int count;
    public final ii.b_2 status;
    public final Function2 trailingAction;
    public final boolean enabled;
    public final String name;
    public final Function1 leadingAction;
    public final Function1 clickAction;
    public final Modifier.a_2 modifier;
    public final boolean visible;
    public final String tag;
    /**
     * Passed unchanged as ContactSection's final argument, after the Composer and the recomputed
     * changed flags.
     */
    public final int flags;

    /**
     * Argument order differs from the order of the fields and of the ContactSection call: name and
     * count come first, flags last.
     */
    public ContactLabelComposable(
            String name,
            int count,
            String firstLabel,
            String secondLabel,
            boolean enabled,
            ii.b_2 status,
            Function2 trailingAction,
            Function1 leadingAction,
            Function1 clickAction,
            boolean selected,
            Modifier.a_2 modifier,
            boolean visible,
            String tag,
            int i,
            int flags
    ) {
        this.name = name;
        this.count = count;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.enabled = enabled;
        this.status = status;
        this.trailingAction = trailingAction;
        this.leadingAction = leadingAction;
        this.clickAction = clickAction;
        this.selected = selected;
        this.modifier = modifier;
        this.visible = visible;
        this.tag = tag;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        ((Integer) obj2).intValue();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        String str = this.tag;
        int i = this.flags;
        // Stored values go out in constructor order; tag and flags are read into locals first.
        ContactsScreens.ContactSection(name, count, firstLabel, secondLabel, enabled, status, trailingAction, leadingAction, clickAction, selected, modifier, visible, str, (Composer) obj1, changed, i);
        return Unit.INSTANCE;
    }

}
