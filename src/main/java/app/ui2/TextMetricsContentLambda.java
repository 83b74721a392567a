/*
 * Keeps text, line height, modifier, alpha, letter spacing, max and min line counts and one flag
 * word, and each invoke with a Composer renders PreviewTextSection.PreviewText from them.
 */
package app.ui2;

import app.ui.ClampUtils;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class TextMetricsContentLambda implements Function2 {
    public final int minLines;
    public final String text;
    public final int maxLines;
    public final int changedFlags;
    public final float alpha;
    public final androidx.compose.ui.Modifier modifier;
    public final long letterSpacing;
    public final long lineHeight;

    public TextMetricsContentLambda(String text, long lineHeight, androidx.compose.ui.Modifier modifier, float alpha, long letterSpacing, int maxLines, int minLines, int changedFlags, int defaultFlags) {
        this.text = text;
        this.lineHeight = lineHeight;
        this.modifier = modifier;
        this.alpha = alpha;
        this.letterSpacing = letterSpacing;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags given to PreviewText come from a fixed constant through ClampUtils.mixBits;
        // neither the stored flag word nor the unboxed changed argument feeds them.
        int flags = ClampUtils.mixBits(27649);
        int minLines = this.minLines;
        // changedFlags reaches PreviewText as an ordinary argument placed before the composer, not
        // in the flags position after it.
        int changedFlags = this.changedFlags;
        PreviewTextSection.PreviewText(this.text, this.lineHeight, this.modifier, this.alpha, this.letterSpacing, this.maxLines, minLines, changedFlags, composer, flags);
        return Unit.INSTANCE;
    }
}
