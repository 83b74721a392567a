/*
 * Lays the given products out in a grid and renders each cell by index with MiniAppItemRenderer.
 */
@file:JvmName("ProductListColumnKt")

package app.home.products

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home.actions.SmartPlugHandler
import app.panel.ui.AppTheme

/**
 * Lazy grid item that hosts a fixed two-column mini-app grid inside a square Box.
 */
@Composable
internal fun ProductListColumn(
    products: List<MiniAppItemModel>,
    stringResolver: AppTheme,
    onTypeSelected: SmartPlugHandler,
) {
    // matchHeightConstraintsFirst sizes the square from the available height first, so the box
    // fits a slot whose height is bounded.
    Box(modifier = Modifier.aspectRatio(1f, matchHeightConstraintsFirst = true)) {
        LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.fillMaxWidth(fraction = 1f)) {
            // The count comes from products.size, so each index passed to the renderer is in
            // range. An empty list shows an empty grid.
            items(count = products.size) { index ->
                MiniAppItemRenderer(products, stringResolver, onTypeSelected, index)
            }
        }
    }
}
