package app.onboarding.contacts;

import kotlin.Unit;

/**
 * Shows the question dialog with the captured text field settings. The nullable maxLength and
 * isError are passed through as given.
 */
public final class TextFieldContentAction implements Zg.p_2 {
    public final String value;
    public final String label;
    public final String placeholder;
    public final String supportingText;
    public final Integer maxLength;
    public final Zg.l_2 onValueChange;
    public final Boolean isError;
    public final Zg.a_2 onDone;
    public final Zg.a_2 onNext;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final int changed;

    @Override
    public final Object D(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        ((Integer) obj2).getClass();
        // changed | 1 sets the lowest bit, so a stored 6 is passed as 7 and a stored 7 stays 7.
        QuestionDialog.show(this.value, this.label, this.placeholder, this.supportingText, this.maxLength, this.onValueChange, this.isError, this.onDone, this.onNext, this.modifier, composer, B.m_2.x(this.changed | 1));
        return Unit.INSTANCE;
    }

    public TextFieldContentAction(String str, String str2, String str3, String str4, Integer num, Zg.l_2 function1, Boolean bool, Zg.a_2 function0, Zg.a_2 function02, androidx.compose.ui.d_2.a_2 modifier, int i) {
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
