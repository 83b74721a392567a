/*
 * Serves two composables through one Function2: the constructor used decides the mode, and invoke
 * then renders either PillBadgeKt.PillBadge or FeedbackScreenKt.CommentsField with the stored
 * text, modifier, enabled state, style-or-callback object and two flag words.
 */
package app.ui2;

import app.ui.ClampUtils;
import com.selvozo.jupiter.component.PillStyle;
import feedback.ui.FeedbackScreenKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

// Shared by two call sites: mode 0 draws the pill badge, mode 1 the comments field.
public final class PillTextContentLambda implements Function2 {
    public final int changedFlags;
    public final boolean enabled;
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Holds a PillStyle when mode is 0 and a Function1 change callback when mode is 1; invoke
     * casts it according to mode, so the two must stay paired.
     */
    public final Object style;
    public final int changedFlags2;
    /**
     * Set only by the constructors: 0 by the PillStyle one, 1 by the Function1 one.
     */
    public final int mode;

    public PillTextContentLambda(String text, androidx.compose.ui.Modifier modifier, PillStyle pillStyle, boolean enabled, int changedFlags, int changedFlags2) {
        this.mode = 0;
        this.text = text;
        this.modifier = modifier;
        this.style = pillStyle;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // In both branches the first flag word gets bit 0 set and goes through
                // ClampUtils.mixBits, and the changed argument is unboxed then ignored.
                int flags = ClampUtils.mixBits(this.changedFlags | 1);
                boolean enabled = this.enabled;
                int changedFlags2 = this.changedFlags2;
                PillBadgeKt.PillBadge(this.text, this.modifier, (PillStyle) this.style, enabled, composer, flags, changedFlags2);
                return Unit.INSTANCE;
            default:
                Composer commentsComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int commentsFlags = ClampUtils.mixBits(this.changedFlags | 1);
                Function1 onChange = (Function1) this.style;
                int commentsChangedFlags2 = this.changedFlags2;
                // CommentsField takes enabled before text, the reverse of PillBadge, which takes
                // text first and enabled after the style.
                FeedbackScreenKt.CommentsField(this.enabled, this.text, this.modifier, onChange, commentsComposer, commentsFlags, commentsChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    public PillTextContentLambda(boolean enabled, String text, androidx.compose.ui.Modifier modifier, Function1 onChange, int changedFlags, int changedFlags2) {
        this.mode = 1;
        this.enabled = enabled;
        this.text = text;
        this.modifier = modifier;
        this.style = onChange;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
}
