/*
 * Captures a contact, a three-argument action, two two-argument callbacks, a modifier and flags,
 * and on invoke with a Composer calls ContactsScreens.ContactSections with them. The Integer
 * argument is only unboxed, and the changed flags are recomputed from updateChangedFlags(1) on
 * every call.
 */
package contacts2;

import androidx.compose.ui.Modifier;

import com.selvozo.domain.people.model.ContactModel;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContactRowComposable implements Function2 {

    public final ContactModel contact;
    public final int flags;
    public final Function3 action;
    public final Function2 primaryCallback;
    public final Function2 secondaryCallback;
    public final Modifier modifier;

    public ContactRowComposable(
            ContactModel contactModel,
            Function3 action,
            Function2 primaryCallback,
            Function2 secondaryCallback,
            Modifier modifier,
            int i,
            int flags
    ) {
        this.contact = contactModel;
        this.action = action;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.modifier = modifier;
        // Handed to ContactSections as its last argument, after the Composer and the changed
        // flags.
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        ((Integer) obj2).intValue();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ContactsScreens.ContactSections(contact, action, primaryCallback, secondaryCallback, modifier, (Composer) obj1, changed, flags);
        return Unit.INSTANCE;
    }
}
