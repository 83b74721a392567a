/*
 * Zero-argument callback whose behaviour depends on kind. Kinds 0 and 1 treat contact as a
 * persistent list: they call onCannotRemove with false when it holds more than one item, and
 * otherwise call onCanRemove with 2. Any other kind reads a contact detail model and sets one of
 * two mutable states to true, depending on whether the contact can not be removed. Every branch
 * returns Unit.
 */
package app.humidity.ui;

import androidx.compose.runtime.MutableState;

import com.selvozo.ui.people.contacts.model.ContactDetailUiModel;

import java.util.Collection;

import kotlin.Unit;

public final class ContactRemovalAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke: 0 and 1 run the same list-size check, and every other value
     * runs the detail-model check.
     */
    public final int kind;
    /**
     * Either a persistent list (kinds 0 and 1) or a contact detail model (any other kind); the
     * wrong type for the kind fails with ClassCastException in invoke.
     */
    public final Object contact;
    public final Object onCannotRemove;
    public final Object onCanRemove;

    public ContactRemovalAction(Object contact, Object onCannotRemove, Object onCanRemove, int kind) {
        this.kind = kind;
        this.contact = contact;
        this.onCannotRemove = onCannotRemove;
        this.onCanRemove = onCanRemove;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Collection items = (kotlinx.collections.immutable.PersistentList) this.contact;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "<this>");
                // Example: a list of 3 items calls onCannotRemove(false), while a list of 0 or 1
                // items calls onCanRemove(2).
                if (items.size() > 1) {
                    ((kotlin.jvm.functions.Function1) this.onCannotRemove).invoke(Boolean.FALSE);
                } else {
                    ((kotlin.jvm.functions.Function1) this.onCanRemove).invoke(2);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Collection items = (kotlinx.collections.immutable.PersistentList) this.contact;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "<this>");
                if (items.size() > 1) {
                    ((kotlin.jvm.functions.Function1) this.onCannotRemove).invoke(Boolean.FALSE);
                } else {
                    ((kotlin.jvm.functions.Function1) this.onCanRemove).invoke(2);
                }
                return Unit.INSTANCE;
            }
            default:
                // Exactly one of the two states is set to true per call; nothing here resets it,
                // so the caller is responsible for clearing it.
                if (((ContactDetailUiModel) this.contact).getCanNotRemoveContact()) {
                    ((MutableState) this.onCannotRemove).setValue(Boolean.TRUE);
                } else {
                    ((MutableState) this.onCanRemove).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
