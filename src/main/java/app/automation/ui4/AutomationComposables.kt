/*
 * Keeps shared composable lambdas in one object: two lazy-list item bodies that only draw
 * BottomSpacer, and three empty slot contents. Because they are object vals, each lambda is
 * created once and then reused.
 */
package app.automation.ui4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object AutomationComposables {

    val itemContentOne: @Composable LazyItemScope.() -> Unit =
        @Composable {
            BottomSpacer()
        }

    val noOpContentB: @Composable () -> Unit =
        @Composable {
        }

    val itemContentTwo: @Composable LazyItemScope.() -> Unit =
        @Composable {
            BottomSpacer()
        }
    val noOpContentC: @Composable () -> Unit =
        @Composable {
        }
    val noOpContentD: @Composable () -> Unit =
        @Composable {
        }
}
