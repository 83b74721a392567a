/*
 * Captures an add-contact model, its name, phone and email change callbacks, save and cancel
 * actions and a modifier. It replays them into AddContactScreenKt.AddContactContent each time
 * Compose invokes it with a composer. Keeping the arguments in final fields lets the same content
 * be invoked again with identical inputs.
 */
package addcontact.ui;

import com.selvozo.crow.planned.presentation.model.AddContactModel;

import app.ui.ClampUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddContactFormLambda implements Function2 {
    public final AddContactModel model;
    public final Function0 onCancel;
    public final Function1 onEmailChange;
    public final Function1 onNameChange;
    public final Function1 onPhoneChange;
    public final Function0 onSave;
    public final Modifier.Companion scope;

    public AddContactFormLambda(AddContactModel model, Function1 onNameChange, Function0 onSave, Function1 onPhoneChange, Function0 onCancel, Modifier.Companion modifier, Function1 onEmailChange, int i) {
        this.model = model;
        this.onNameChange = onNameChange;
        this.onSave = onSave;
        this.onPhoneChange = onPhoneChange;
        this.onCancel = onCancel;
        this.scope = modifier;
        this.onEmailChange = onEmailChange;
    }

    /**
     * Arguments reach AddContactContent in constructor order. The getClass call throws
     * NullPointerException on a null changed value, and changed is not read otherwise. The flags
     * passed on always come from ClampUtils.mixBits(1).
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        changed.getClass();
        int changedFlags = ClampUtils.mixBits(1);
        Modifier.Companion modifier = this.scope;
        Function1<String, Unit> emailChange = this.onEmailChange;
        AddContactScreenKt.AddContactContent(this.model, this.onNameChange, this.onSave, this.onPhoneChange, this.onCancel, modifier, emailChange, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
