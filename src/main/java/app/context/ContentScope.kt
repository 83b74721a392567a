package app.context

import androidx.compose.runtime.Composable

/**
 * Scope a screen's content is drawn in; labels drawn through it take the screen's text style.
 */
interface ContentScope {
    @Composable
    fun LoadingLabel(text: String)
}
