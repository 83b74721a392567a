/*
 * Stores the ten arguments of one ConsentOptionButton call and replays them each time Compose
 * invokes this Function2. The button is therefore redrawn with the same texts, options, icon,
 * banner variant, modifier and click handler.
 */
package app.consent;

import androidx.compose.runtime.Composer;

import app.ui2.BannerVariant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DalsaTroStateLambda implements Function2 {
    public final String primaryText;
    public final String secondaryText;
    public final boolean firstOption;
    public final boolean secondOption;
    public final x0.b_2 icon;
    public final BannerVariant bannerVariant;
    public final boolean thirdOption;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;
    /**
     * Kept as the caller passed it. invoke sets bit 0 before calling updateChangedFlags, so 0
     * becomes 1 and 8 becomes 9.
     */
    public final int changedFlags;

    public DalsaTroStateLambda(String primaryText, String secondaryText, boolean firstOption, boolean secondOption, x0.b_2 icon, BannerVariant bannerVariant, boolean thirdOption, androidx.compose.ui.Modifier modifier, Function0 onClick, int changedFlags) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.icon = icon;
        this.bannerVariant = bannerVariant;
        this.thirdOption = thirdOption;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Only the first argument, the Composer, is used. The three boolean options keep their
        // constructor order in the call, so a swap at either end must be matched at the other.
        Composer composer = (Composer) arg1;
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        DalsaTroDialogKt.ConsentOptionButton(primaryText, secondaryText, firstOption, secondOption, icon, bannerVariant, thirdOption, modifier, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
