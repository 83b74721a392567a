/*
 * Composable content that draws either an icon with a banner variant as a styled block, or a label
 * as plain text, depending on which constructor built it.
 */
package app.consent

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.panel.ui.AppTheme
import app.panel.ui.HeaderSpacing
import app.panel.ui.PanelSizes
import app.ui2.BannerVariant
import app.ui2.ComposeWidgets

class ButtonTextContent : Function2<Composer, Int, Unit> {
    /**
     * 0 for the icon form, 1 for the label form; invoke casts p0 and p1 back to that form's
     * argument types.
     */
    private val kind: Int
    private val p0: Any
    private val p1: Any

    constructor(icon: x0.b_2, variant: BannerVariant) { kind = 0; this.p0 = icon; this.p1 = variant }
    constructor(label: String, theme: AppTheme) { kind = 1; this.p0 = label; this.p1 = theme }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> ComposeWidgets.StyledTextBlock(
                icon = p0 as x0.b_2,
                variant = p1 as BannerVariant,
                iconSize = HeaderSpacing.size,
                iconTint = PanelSizes.iconSize,
            )

            else -> Text(
                text = p0 as String,
                style = AppTheme.typography(composer).textStyle,
            )
        }
    }
}
