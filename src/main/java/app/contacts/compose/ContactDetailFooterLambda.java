/*
 * Holds a model and two actions and, when invoked with a composer, calls
 * AddContactGroupKt.ContactDetailScreen with them.
 */
package app.contacts.compose;

import com.selvozo.ui.people.contacts.model.ContactDetailUiModel;

import kotlin.Unit;

public final class ContactDetailFooterLambda implements kotlin.jvm.functions.Function2 {
    public final ContactDetailUiModel model;
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final kotlin.jvm.functions.Function0 secondaryAction;

    public ContactDetailFooterLambda(
            ContactDetailUiModel model,
            kotlin.jvm.functions.Function0 primaryAction,
            kotlin.jvm.functions.Function0 secondaryAction,
            int unusedChanged
    ) {
        this.model = model;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object composerObj, Object scopeObj) {
        // The second argument is only checked to be a non-null Integer and is otherwise ignored.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) scopeObj).getClass();

        // The flags come from a fixed constant rather than a field, so every invoke passes the
        // same changed value however the object was built.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0x31);

        AddContactGroupKt.ContactDetailScreen(
                this.model,
                this.primaryAction,
                this.secondaryAction,
                composer,
                changed
        );

        return Unit.INSTANCE;
    }
}
