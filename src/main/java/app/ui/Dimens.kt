/*
 * Shared layout constants for popups, list items and text. The float values carry no unit of their
 * own, while the text sizes are in sp.
 */
package app.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp

object Dimens {
    val MIN_POPUP_HEIGHT = 112f

    val MIN_POPUP_WIDTH = 280f

    val CATEGORY_LIST_ITEM_HEIGHT = 48f

    val POPUP_SCREEN_OFFSET = 3f

    val SCREEN_MARGIN = 4f

    val HORIZONTAL_ALIGNMENT: Alignment.Vertical = Alignment.CenterVertically

    /**
     * This is an Int, unlike the float spacing values.
     */
    val TEXT_PAGING_DEFAULT_MARGIN = 5

    val PROMPT_LINE_PADDING = 12f

    val POPUP_SCREEN_MARGIN = 8f

    val TITLE_TEXT_SIZE = 14.sp

    val TITLE_FONT_WEIGHT: FontWeight = FontWeight.Bold

    val INPUT_TEXT_SIZE = 20.sp

    /**
     * Holds 0.1 in sp units.
     */
    val INPUT_ALPHA = TextUnit(0.1f, TextUnitType.Sp)
}
