/*
 * Holds the title, flags, click handler, icon and variant of a selectable consent option. When
 * invoked as themed composable content, it hands them all to SelectableContainer.
 */
package app.consent

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.ui2.BannerVariant
import app.ui2.SelectableContainer

class ConsentDialogContent : Function3<AppTheme, Composer, Int, Unit> {
    private val title: String
    private val enabled: Boolean
    private val modifier: Modifier
    private val isSelected: Boolean
    private val subtitle: String
    private val isHighlighted: Boolean
    private val onClick: () -> Unit
    private val icon: x0.b_2
    private val variant: BannerVariant

    /**
     * Values are only stored here and read on each invocation, so changing them means building a
     * new instance.
     */
    constructor(
        title: String,
        enabled: Boolean,
        modifier: Modifier,
        isSelected: Boolean,
        subtitle: String,
        isHighlighted: Boolean,
        onClick: () -> Unit,
        icon: x0.b_2,
        variant: BannerVariant,
    ) {
        this.title = title
        this.enabled = enabled
        this.modifier = modifier
        this.isSelected = isSelected
        this.subtitle = subtitle
        this.isHighlighted = isHighlighted
        this.onClick = onClick
        this.icon = icon
        this.variant = variant
    }

    override fun invoke(theme: AppTheme, composer: Composer, changed: Int) {
        // The icon and variant are wrapped in a ButtonTextContent of the icon form, so the
        // container receives them as composable content; a new wrapper is built on every
        // invocation.
        SelectableContainer(
            title = title,
            enabled = enabled,
            modifier = modifier,
            isSelected = isSelected,
            icon = ButtonTextContent(icon, variant),
            subtitle = subtitle,
            isHighlighted = isHighlighted,
            onClick = onClick,
        )
    }
}
