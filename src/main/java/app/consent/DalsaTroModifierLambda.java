/*
 * Captures a question, an answer and a Modifier so that Compose can later redraw one
 * QuestionAnswerRow through a Function2.
 */
package app.consent;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DalsaTroModifierLambda implements Function2 {
    public final String question;
    public final String answer;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public DalsaTroModifierLambda(int changedFlags, int defaultFlags, androidx.compose.ui.Modifier modifier, String question, String answer) {
        this.question = question;
        this.answer = answer;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Bit 0 is forced on, so changedFlags 2 becomes 3, while defaultFlags passes through
        // unchanged. The call's argument order differs from the constructor's, so any reordering
        // must be made on both sides together.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        DalsaTroDialogKt.QuestionAnswerRow(changed, defaultFlags, composer, modifier, question, answer);
        return Unit.INSTANCE;
    }
}
