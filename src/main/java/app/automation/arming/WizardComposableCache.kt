package app.automation.arming

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable lambdas for the leading icon of the schedule row.
 */
object WizardComposableCache {
    /**
     * Leading icon of the schedule row when [DraraRixUiState.isEdit] is set.
     */
    val placeholderIconComposable: ComposableLambda =
        composableLambdaInstance(252755337, false, PlaceholderIconContent)

    /**
     * Leading icon of the schedule row otherwise.
     */
    val placeholderIconComposableAlt: ComposableLambda =
        composableLambdaInstance(-1587374112, false, PlaceholderIconContentAlt)
}
