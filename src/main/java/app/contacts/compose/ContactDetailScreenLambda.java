/*
 * Replays a call to AddContactGroupKt.AddContactGroupView. The constructor stores every argument
 * the view needs except the composer. invoke forwards them with the composer it receives. The
 * fields are final and invoke has no branches, so repeated calls pass identical arguments apart
 * from the composer.
 */
package app.contacts.compose;

import com.selvozo.ui.people.contacts.model.ContactDetailUiModel;

import kotlin.Unit;

public final class ContactDetailScreenLambda implements kotlin.jvm.functions.Function2 {
    public final ContactDetailUiModel model;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function1 callback;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final kotlin.jvm.functions.Function0 thirdAction;
    public final kotlin.jvm.functions.Function0 fourthAction;
    public final kotlin.jvm.functions.Function0 fifthAction;
    public final kotlin.jvm.functions.Function0 sixthAction;
    public final androidx.compose.ui.Modifier.Companion modifier;
    /**
     * Stored flags; invoke ORs in the low bit before updateChangedFlags, so a stored 0x10 is sent
     * as 0x11.
     */
    public final int changed;

    public ContactDetailScreenLambda(
            ContactDetailUiModel model,
            boolean flag,
            kotlin.jvm.functions.Function0 firstAction,
            kotlin.jvm.functions.Function1 callback,
            kotlin.jvm.functions.Function0 secondAction,
            kotlin.jvm.functions.Function0 thirdAction,
            kotlin.jvm.functions.Function0 fourthAction,
            kotlin.jvm.functions.Function0 fifthAction,
            kotlin.jvm.functions.Function0 sixthAction,
            androidx.compose.ui.Modifier.Companion modifier,
            int changed
    ) {
        this.model = model;
        this.flag = flag;
        this.firstAction = firstAction;
        this.callback = callback;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second argument is cast to Integer and null-checked through getClass(). A null or
        // non-Integer value throws before the view is called, and the value itself is not used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();

        int newChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);

        // Argument order here must match AddContactGroupView's parameter order, because all six
        // actions share the Function0 type and a swap would still compile.
        AddContactGroupKt.AddContactGroupView(
                this.model,
                this.flag,
                this.firstAction,
                this.callback,
                this.secondAction,
                this.thirdAction,
                this.fourthAction,
                this.fifthAction,
                this.sixthAction,
                this.modifier,
                composer,
                newChanged
        );

        return Unit.INSTANCE;
    }
}
