package app.ui

import U0.C_2

/**
 * TEXT_PAGING_DEFAULT_MARGIN is an Int; the other plain sizes are Float.
 */
object Dimens {
    val MIN_POPUP_HEIGHT = 112f

    val MIN_POPUP_WIDTH = 280f

    val CATEGORY_LIST_ITEM_HEIGHT = 48f

    val POPUP_SCREEN_OFFSET = 3f

    val SCREEN_MARGIN = 4f

    val HORIZONTAL_ALIGNMENT: m0.e_2.b_2 = m0.c_2.a_2.k

    val TEXT_PAGING_DEFAULT_MARGIN = 5

    val PROMPT_LINE_PADDING = 12f

    val POPUP_SCREEN_MARGIN = 8f

    val TITLE_TEXT_SIZE = T4.b_2.h(14)

    val TITLE_FONT_WEIGHT: C_2 = C_2.A

    val INPUT_TEXT_SIZE = T4.b_2.h(20)

    val INPUT_ALPHA = T4.b_2.m(0.1f, 4294967296L)
}
