package ui.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui2.NavigationBarSpacers

object PreviewHolder {

    val previewContent: ComposableLambda = composableLambdaInstance(-205_565_728, false) { c: Composer, i: Int ->
        if ((i and 3) == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            // Both parameters left at their defaults (mask 3).
            NavigationBarSpacers.navigationBarSpacer(null, null, c, 0, 3)
        }
    }

}
