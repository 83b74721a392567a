/*
 * A coroutine block for LaunchedEffect that calls whatever function the given State holds when it
 * runs; the scope is unused.
 */
package app.onboarding.ui

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

public class OnboardingNavigationEffect(
    public val stateFlow: State<() -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        stateFlow.value.invoke()
        return
    }
}
