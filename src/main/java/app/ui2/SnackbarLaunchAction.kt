package app.ui2

import androidx.compose.material3.K2_2
import ni.D_2
import ni.e_2

/**
 * When invoked, passes an OnboardingViewModel built from the host state to e_2.c with scope, then
 * hands LiveAppScreens with onFinished to Q on the returned value.
 */
class SnackbarLaunchAction(
    val onFinished: () -> Unit,
    val snackbarHostState: K2_2,
    val scope: D_2
) : () -> Unit {
    override fun invoke() {
        val localHostState = snackbarHostState
        val screenParams = OnboardingViewModel(localHostState, null)

        val block = screenParams

        val coro = e_2.c(
            scope,
            null,
            null,
            block,
            3
        )
        val snackbarAction = LiveAppScreens(localHostState, onFinished)
        coro.Q(snackbarAction)
    }
}
