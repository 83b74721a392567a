/*
 * Draws one square mini-app tile for the item at the given index. Its icon, name and description
 * come from the product type, and its badge and payment-mode flags come from the item.
 */
@file:JvmName("MiniAppItemRendererKt")

package app.home.products

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.home.actions.SmartPlugHandler
import app.home.components.MiniAppItem
import app.panel.ui.AppTheme
import app.paging.withTestTag

@Composable
internal fun MiniAppItemRenderer(
    list: List<MiniAppItemModel>,
    stringResolver: AppTheme,
    onTypeSelected: SmartPlugHandler,
    index: Int,
) {
    // index must lie within list, or the lookup throws.
    val item = list[index]
    val product = item.product
    // The .Mini.App suffix keeps these tags apart from the live-app card tags, which use the bare
    // type name.
    val modifier = Modifier.aspectRatio(1f).withTestTag("${product.type.typeName()}.Mini.App")
    val onClick = remember(onTypeSelected, item) { ProductTypeTapAction(onTypeSelected = onTypeSelected, item = item) }
    MiniAppItem(
        backgroundImage = product.type.iconResId(),
        title = stringResolver.getString(product.type.nameResId()),
        description = stringResolver.getString(product.type.descriptionResId()),
        modifier = modifier,
        liveAppPaymentModeRequired = item.liveAppMode,
        showBadge = item.showWarningBadge,
        onClick = onClick,
    )
}
