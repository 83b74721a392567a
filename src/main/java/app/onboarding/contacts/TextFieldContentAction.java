/*
 * Shows QuestionDialog again each time it is invoked, using the text-field values captured at
 * construction. These are the value, label, placeholder and supporting text, an optional max
 * length, the change handler, an optional error flag, and the done and next callbacks. invoke
 * casts its first argument to a Composer.
 */
package app.onboarding.contacts;

import kotlin.Unit;

public final class TextFieldContentAction implements kotlin.jvm.functions.Function2 {
    public final String value;
    public final String label;
    public final String placeholder;
    public final String supportingText;
    /**
     * maxLength and isError are boxed and may be null; both are passed through as they are.
     */
    public final Integer maxLength;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final Boolean isError;
    public final kotlin.jvm.functions.Function0 onDone;
    public final kotlin.jvm.functions.Function0 onNext;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // changed has bit 1 ORed in before updateChangedFlags; for example, 0 becomes 1 and 4
        // becomes 5.
        QuestionDialog.show(this.value, this.label, this.placeholder, this.supportingText, this.maxLength, this.onValueChange, this.isError, this.onDone, this.onNext, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The parameter order matches the argument order of the QuestionDialog.show call, ending with
     * changed.
     */
    public TextFieldContentAction(String str, String str2, String str3, String str4, Integer num, kotlin.jvm.functions.Function1 function1, Boolean bool, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, androidx.compose.ui.Modifier.Companion modifier, int i) {
        this.value = str;
        this.label = str2;
        this.placeholder = str3;
        this.supportingText = str4;
        this.maxLength = num;
        this.onValueChange = function1;
        this.isError = bool;
        this.onDone = function0;
        this.onNext = function02;
        this.modifier = modifier;
        this.changed = i;
    }
}
