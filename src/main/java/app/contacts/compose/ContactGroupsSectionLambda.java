/*
 * Stores a groups model, a selection callback, a modifier, a boolean and one int. On invoke it
 * calls ContactGroupsContentKt.ContactGroupsScreen with them and the received composer.
 */
package app.contacts.compose;

import com.selvozo.ui.people.contacts.model.ContactGroupsUiModel;

import kotlin.Unit;

public final class ContactGroupsSectionLambda implements kotlin.jvm.functions.Function2 {
    public final ContactGroupsUiModel model;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final boolean flag;
    /**
     * Passed through as the screen's last argument; it does not feed the changed flags.
     */
    public final int changedDefault;

    public ContactGroupsSectionLambda(
            ContactGroupsUiModel model,
            kotlin.jvm.functions.Function1 onSelect,
            androidx.compose.ui.Modifier.Companion modifier,
            boolean flag,
            int unusedIntParam,
            int changedDefault
    ) {
        this.model = model;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.flag = flag;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second argument only has to be a non-null Integer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();

        // The changed flags come from a fixed constant, so they are the same on every invoke.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0x1);

        ContactGroupsContentKt.ContactGroupsScreen(
                this.model,
                this.onSelect,
                this.modifier,
                this.flag,
                composer,
                changed,
                this.changedDefault
        );

        return Unit.INSTANCE;
    }
}
