/*
 * Renders the grid item at index in one of two modes chosen by kind, and reads primary and
 * secondary as different types in each. For kind 0 the items are header or content models, each
 * placed in a HeaderContentCell with gridItemModifier(index) and drawn by the primary lambda for
 * headers or the secondary lambda for content items. In the other mode each item is a map entry
 * from ShowkaseCategory to a count, turned into a label that is passed on with primary, the
 * category and secondary.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.panel.grid.gridItemModifier
import app.panel.ui.AppSpacing
import com.airbnb.android.showkase.models.ShowkaseCategory
import java.util.Locale

internal class ShowcaseItemRenderer(
    private val items: List<*>,
    private val primary: Any?,
    private val secondary: Any?,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (kind) {
            0 -> {
                // Headers get a fixed 16dp spacing, while content items use
                // AppSpacing.itemSpacing.
                when (val item = items[index] as JupiterHeaderContentItemModel<*>) {
                    is JupiterHeaderContentItemModel.Header<*> -> HeaderContentCell(16.dp, gridItemModifier(index)) {
                        HeaderCellContent(
                            primary as @Composable (JupiterHeaderContentItemModel.Header<*>) -> Unit,
                            item
                        ).invoke(this)
                    }

                    is JupiterHeaderContentItemModel.ContentItem<*> -> HeaderContentCell(
                        AppSpacing.itemSpacing,
                        gridItemModifier(index)
                    ) {
                        ContentCellContent(
                            secondary as @Composable (JupiterHeaderContentItemModel.ContentItem<*>) -> Unit,
                            item
                        ).invoke(this)
                    }
                }
            }

            else -> {
                val entry = items[index] as Map.Entry<*, *>
                val category = entry.key as ShowkaseCategory
                // Any Number is accepted as the count and is narrowed with toInt.
                val itemCount = (entry.value as Number).toInt()
                val locale = Locale.getDefault()
                // Lowercasing uses the default locale, so the label can vary with device language;
                // a category named COLORS with count 3 becomes colors here, and the label then
                // ends in " (3)".
                var name = category.name.lowercase(locale)
                // Capitalize the first character of the category name
                if (name.isNotEmpty()) {
                    // This runs only for a non-empty name, because name[0] on an empty string
                    // would throw.
                    name = kotlin.text.a_2.c(name[0], locale).toString() + name.substring(1)
                }
                s3.j_2.c(
                    "$name ($itemCount)",
                    s3.L_2(primary as Z.l0_2, category, secondary as v2.H_2)
                )
            }
        }
    }
}
