/*
 * Holds one composable lambda that calls showIcon; it is created once in a nested object, so every
 * read of ruleSummaryContent shares that instance.
 */
package app.automation.ui6

import androidx.compose.runtime.Composable
import app.automation.ui3.showIcon

/**
 * **RuleSummarySingletons** — shared composable lambdas used by [ruleSummaryRows].
 */
internal object RuleSummarySingletons {
    val ruleSummaryContent: @Composable () -> Unit = RuleSummaryLambda.instance

    private object RuleSummaryLambda {
        val instance: @Composable () -> Unit = {
            showIcon()
        }
    }
}
