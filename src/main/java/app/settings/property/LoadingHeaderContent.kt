package app.settings.property

import G.Z_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui2.Divider

/**
 * Draws a divider tagged for tests while loading. When not loading it draws nothing.
 */
internal class LoadingHeaderContent(
    private val isLoading: Boolean
) : (Z_2, Composer, Int) -> Unit {

    override fun invoke(p1: Z_2, p2: Composer, p3: Int) {
        // Skips only when the composer allows it and the flags show nothing relevant changed. The
        // previous output is then reused.
        if (p3 and 17 == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else if (isLoading) {
            Divider(
                0.0f,
                6,
                6,
                0L,
                p2,
                Modifier.testTag(
                    "ChangePropertyName.Screen.Loading"
                )
            )
        }
    }
}
