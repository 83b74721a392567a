package app.dalsatro

import androidx.compose.runtime.Composer
import com.selvozo.crow.dialog.dalsatro.DalsaTro
import app.ui2.ComposeWidgets
import app.ui2.BannerVariant
import app.panel.ui.HeaderSpacing
import app.panel.ui.PanelStyles

/**
 * Trailing icon for the consent row, chosen from the consent value.
 */
internal class DalsaTroIconLambda(
    val consent: DalsaTro
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Unknown shares the Granted icon but takes the Alert variant below, so undecided
            // consent is still flagged.
            val integerTextBlock = when (consent) {
                DalsaTro.Denied -> 2131231163
                DalsaTro.Unknown, DalsaTro.Granted -> 2131231240
            }
            val bannerVariant = when (consent) {
                DalsaTro.Denied, DalsaTro.Unknown -> BannerVariant.Alert
                DalsaTro.Granted -> BannerVariant.Success
            }
            ComposeWidgets.IntegerTextBlock(integerTextBlock, bannerVariant, null, HeaderSpacing.xs, PanelStyles.medium, false, null, composer, 0, 100)
        }
    }
}
