/*
 * Stores the arguments of ContactsScreens.ContactsScaffold, among them four Function0 suppliers,
 * two Function2 actions, a Function3 row action and a contact, and calls that scaffold again when
 * invoked with a Composer. Unlike the row and label holders beside it, this one feeds its stored
 * changedFlags into the changed value, and that value comes first in the call.
 */
package contacts2;

import androidx.compose.ui.Modifier;

import com.selvozo.domain.people.model.ContactModel;

import kotlin.Unit;

import Z.Composer;

import Zg.Function0;
import Zg.Function2;
import Zg.Function3;

public final class ContactSectionComposable implements Function2 {

    public final ContactModel contact;
    public final Function0 iconSupplier;
    public final int changedFlags;
    public final Function0 titleSupplier;
    public final Function0 subtitleSupplier;
    public final Function2 secondaryAction;
    public final Modifier.a_2 modifier;
    public final Function3 rowAction;
    public final Function2 primaryAction;
    public final Function0 trailingSupplier;

    public ContactSectionComposable(
            int changedFlags,
            Function0 titleSupplier,
            Function0 subtitleSupplier,
            Function0 iconSupplier,
            Function0 trailingSupplier,
            Function2 primaryAction,
            Function2 secondaryAction,
            Function3 rowAction,
            Modifier.a_2 modifier,
            ContactModel contactModel
    ) {
        this.changedFlags = changedFlags;
        this.titleSupplier = titleSupplier;
        this.subtitleSupplier = subtitleSupplier;
        this.iconSupplier = iconSupplier;
        this.trailingSupplier = trailingSupplier;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.rowAction = rowAction;
        this.modifier = modifier;
        this.contact = contactModel;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        ((Integer) obj2).intValue();
        // The low bit is forced on before updateChangedFlags runs, so changedFlags 6 becomes 7
        // while 7 stays 7.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Argument order follows the constructor, with changed and the Composer placed ahead of
        // the suppliers.
        ContactsScreens.ContactsScaffold(
            changed,
            (Composer) composer,
            titleSupplier,
            subtitleSupplier,
            iconSupplier,
            trailingSupplier,
            primaryAction,
            secondaryAction,
            rowAction,
            modifier,
            contact
        );
        return Unit.INSTANCE;
    }
}
