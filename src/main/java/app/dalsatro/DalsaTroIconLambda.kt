/*
 * Picks an icon and a banner variant from a consent value and shows them in a disabled
 * IntegerTextBlock.
 */
package app.dalsatro

import androidx.compose.runtime.Composable
import com.selvozo.crow.dialog.dalsatro.DalsaTro
import app.ui2.ComposeWidgets
import app.ui2.BannerVariant
import com.selvozo.R

@Composable
internal fun DalsaTroIconLambda(consent: DalsaTro) {
    // Unknown shares Granted's drawable but Denied's Alert variant, so it shows the granted icon
    // styled as an alert.
    val integerTextBlock = when (consent) {
        DalsaTro.Denied -> R.drawable.dalsa_tro_icon_lambda_dalsa_tro_denied
        DalsaTro.Unknown, DalsaTro.Granted -> R.drawable.dalsa_tro_icon_lambda_dalsa_tro_granted
    }
    val bannerVariant = when (consent) {
        DalsaTro.Denied, DalsaTro.Unknown -> BannerVariant.Alert
        DalsaTro.Granted -> BannerVariant.Success
    }
    ComposeWidgets.IntegerTextBlock(integerTextBlock, bannerVariant, enabled = false)
}
