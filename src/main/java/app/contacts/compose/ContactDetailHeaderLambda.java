/*
 * Captures a model, an action and a boolean and, on invoke, passes them with the received composer
 * to AddContactGroupKt.ContactDetailBody.
 */
package app.contacts.compose;

import com.selvozo.ui.people.contacts.model.ContactDetailUiModel;

import kotlin.Unit;

public final class ContactDetailHeaderLambda implements kotlin.jvm.functions.Function2 {
    public final ContactDetailUiModel model;
    public final kotlin.jvm.functions.Function0 action;
    public final boolean flag;

    public ContactDetailHeaderLambda(
            ContactDetailUiModel model,
            kotlin.jvm.functions.Function0 action,
            boolean flag,
            int unusedChanged
    ) {
        this.model = model;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerObj, Object scopeObj) {
        // The second argument must be a non-null Integer; only its type is checked.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) scopeObj).getClass();

        // The changed flags come from a constant rather than a field, so each invoke passes the
        // same value.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0x1);

        AddContactGroupKt.ContactDetailBody(
                this.model,
                this.action,
                this.flag,
                composer,
                changed
        );

        return Unit.INSTANCE;
    }
}
