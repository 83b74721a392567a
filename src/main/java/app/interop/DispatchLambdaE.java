/*
 * Four one-argument callbacks selected by kind. Kinds 0 and 2 are identical no-ops on a String.
 * Kind 1 fills in a light colour set on a ColorsBuilder receiver, and any other kind returns its
 * argument's iterator. The colour branch mutates the builder it receives and returns Unit, so
 * callers see its results only through that builder.
 */
package app.interop;

import app.bindings.AccentColorsLambda;
import app.colors.ColorsDispatchLambda;
import app.panel.ui.KeyTagsAndNavLambda;
import app.theme.ColorsBuilder;
import app.theme.Supplementary;
import app.theme.SupplementaryBuilder;
import sector.util.MiscUtils;

import kotlin.Unit;

// Shared lambda implementation; kind selects the body.
public final class DispatchLambdaE implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public DispatchLambdaE(int kind) { this.kind = kind; }


    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) arg, "it");
                return Unit.INSTANCE;
            }
            case 1: {
                ColorsBuilder colors = (ColorsBuilder) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colors, "$this$light");
                // The foreground, background, accent and key-tag groups are delegated to other
                // lambdas through the ColorsBuilder edit helpers; only the plain and supplementary
                // colours are set inline here.
                ColorsBuilder.editForeground(colors, new ColorsDispatchLambda(4));
                // These plain long values are assigned as they are; unlike the supplementary
                // pairs, they do not pass through longToHighBits.
                colors.transparent = 16777215L;
                colors.white = 4294967295L;
                // Each supplementary colour uses its own fresh builder, whose primary and
                // secondary values are converted with MiscUtils.longToHighBits before being
                // combined into a Supplementary.
                SupplementaryBuilder blue = new SupplementaryBuilder();
                blue.primary = 4284917976L;
                blue.secondary = 4292471285L;
                colors.blue = new Supplementary(MiscUtils.longToHighBits(blue.primary), MiscUtils.longToHighBits(blue.secondary));
                ColorsBuilder.editBackground(colors, new DispatchLambdaG(3));
                colors.black = 4279176974L;
                SupplementaryBuilder green = new SupplementaryBuilder();
                green.primary = 4279269995L;
                green.secondary = 4291749854L;
                colors.green = new Supplementary(MiscUtils.longToHighBits(green.primary), MiscUtils.longToHighBits(green.secondary));
                SupplementaryBuilder red = new SupplementaryBuilder();
                red.primary = 4292544530L;
                red.secondary = 4294361540L;
                colors.red = new Supplementary(MiscUtils.longToHighBits(red.primary), MiscUtils.longToHighBits(red.secondary));
                SupplementaryBuilder yellow = new SupplementaryBuilder();
                yellow.primary = 4294354440L;
                yellow.secondary = 4294369979L;
                colors.yellow = new Supplementary(MiscUtils.longToHighBits(yellow.primary), MiscUtils.longToHighBits(yellow.secondary));
                ColorsBuilder.editAccents(colors, new AccentColorsLambda(2));
                ColorsBuilder.editKeyTags(colors, new KeyTagsAndNavLambda(0));
                return Unit.INSTANCE;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) arg, "it");
                return Unit.INSTANCE;
            }
            default: {
                ei.h_2 sequence = (ei.h_2) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sequence, "it");
                // Returns an Iterator rather than Unit, so callers using this kind must expect an
                // iterator result.
                return sequence.iterator();
            }
        }
    }
}
