/*
 * Reruns ParagraphSection.showParagraph with a captured title, text and modifier. The constructor
 * takes changed and defaults first, then modifier, title and text. showParagraph likewise takes
 * flags and defaults first, then the composer, the modifier, the title and the text.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSectionAction implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final String text;
    public final int changed;
    public final int defaults;

    public ComposeSectionAction(int changed, int defaults, Modifier modifier, String title, String text) {
        this.title = title;
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String text = this.text;
        int defaults = this.defaults;
        String title = this.title;
        // title comes before text here. Both are Strings, so swapping them would still compile and
        // show the wrong content.
        ParagraphSection.showParagraph(flags, defaults, composer, this.modifier, title, text);
        return Unit.INSTANCE;
    }
}
