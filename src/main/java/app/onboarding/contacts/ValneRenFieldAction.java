/*
 * Draws VerificationInput again each time it is invoked, using the twelve values captured at
 * construction, two flag words and a defaults mask. invoke casts its first argument to a Composer
 * and only checks that the second is an Integer.
 */
package app.onboarding.contacts;

import kotlin.Unit;

public final class ValneRenFieldAction implements kotlin.jvm.functions.Function2 {
    public final String value;
    public final String label;
    public final String placeholder;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 onDone;
    public final kotlin.jvm.functions.Function0 onNext;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final String supportingText;
    public final String errorMessage;
    /**
     * maxLength is a primitive int here, unlike the nullable Integer in TextFieldContentAction.
     */
    public final int maxLength;
    public final boolean isError;
    public final String hint;
    /**
     * changed1 goes through updateChangedFlags as the second flag word; the first flag word is
     * always updateChangedFlags(1).
     */
    public final int changed1;
    /**
     * This is passed as the last argument without any change.
     */
    public final int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        VerificationInputKt.VerificationInput(this.value, this.label, this.placeholder, this.onValueChange, this.onDone, this.onNext, this.modifier, this.supportingText, this.errorMessage, this.maxLength, this.isError, this.hint, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * After hint come four ints: i becomes maxLength, i2 is not kept, i3 becomes changed1 and i4
     * becomes defaultFlags. Keep this positional mapping in step with callers when editing.
     */
    public ValneRenFieldAction(String str, String str2, String str3, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, androidx.compose.ui.Modifier.Companion modifier, String str4, String str5, int i, boolean z, String str6, int i2, int i3, int i4) {
        this.value = str;
        this.label = str2;
        this.placeholder = str3;
        this.onValueChange = function1;
        this.onDone = function0;
        this.onNext = function02;
        this.modifier = modifier;
        this.supportingText = str4;
        this.errorMessage = str5;
        this.maxLength = i;
        this.isError = z;
        this.hint = str6;
        this.changed1 = i3;
        this.defaultFlags = i4;
    }
}
