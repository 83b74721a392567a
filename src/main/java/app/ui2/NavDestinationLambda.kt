/*
 * One class serves as two unrelated function objects, and the constructor that is called sets
 * kind. invoke switches on kind and casts the untyped fields back, so each constructor's field
 * assignments must match the casts in that branch. Kind 0 ignores its result and returns Unit.
 * Kind 1 returns the EnterTransition found by resolveDecoration.
 */
package app.ui2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.material3.K2_2
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared lambda of two kinds: kind 0 launches a job for the chosen prefix and reports it on completion,
// kind 1 picks the enter transition of the navigation target (pop transition while popping or in predictive back).
class NavDestinationLambda : (Any?) -> Any? {
    /**
     * Only 0 selects the job branch; any other value takes the transition branch.
     */
    val kind: Int
    val source: Any?
    val callback: Any?
    val fallback: Any?
    val action: Any?
    constructor(scope: CoroutineScope, navigate: K2_2, getNavPanelTitle: () -> Unit, showPanelScreen: (String) -> Unit) { kind = 0; source=scope; fallback=navigate; action=getNavPanelTitle; callback=showPanelScreen }
    /**
     * Here callback holds the pop transition, fallback the normal transition and action the
     * boolean state.
     */
    constructor(coloredRoundedRectangleShapeState: ComposeNavigator, newContent: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition, oldContent: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition, blankScreenState: MutableState<Boolean>) { kind = 1; source=coloredRoundedRectangleShapeState; callback=newContent; fallback=oldContent; action=blankScreenState }
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?): Any? {
        if (kind == 0) {
            // In kind 0 the event must be a String; any other type throws ClassCastException.
            val prefix = event as String
            val scope = source as CoroutineScope
            // invokeOnCompletion runs once the job finishes, fails or is cancelled, so the
            // completion object runs in each of those cases.
            scope.launch(block = PrefixSelectionJob(fallback as K2_2))
                .invokeOnCompletion(PrefixSelectionCompletion(action as () -> Unit, callback as (String) -> Unit, prefix))
        } else {
            val activeScreen = event as AnimatedContentTransitionScope<NavBackStackEntry>
            // The cast fails if the target destination is a graph or any other non-composable
            // destination.
            val composableScreenEntry = activeScreen.targetState.destination as ComposeNavigator.Destination
            val oldDecoratorD = source as ComposeNavigator
            // The pop path is taken if either flag is true; for example, isPop false with the
            // state true still uses popEnterTransition and falls back to the pop lambda.
            return if (oldDecoratorD.isPop.value || (action as MutableState<Boolean>).value) {
                composableScreenEntry.resolveDecoration(activeScreen, true, callback as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)
            } else {
                composableScreenEntry.resolveDecoration(activeScreen, false, fallback as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)
            }
        }
        // Kind 1 has already returned inside the else, so only kind 0 reaches this line.
        return Unit
    }
    private fun ComposeNavigator.Destination.resolveDecoration(event: AnimatedContentTransitionScope<NavBackStackEntry>, pop: Boolean, oldContent: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition): EnterTransition? {
        // Walks from the destination up through its parent graphs. Both composable destinations
        // and graphs can supply a transition, and the first non-null one wins.
        for (decorator in hierarchy) {
            // Both branches read the same property names, but the properties are declared on
            // different types, so each type needs its own check.
            val decoration = when (decorator) {
                is ComposeNavigator.Destination -> (if (pop) decorator.popEnterTransition else decorator.enterTransition)?.invoke(event)
                is ComposeNavGraphNavigator.ComposeNavGraph -> (if (pop) decorator.popEnterTransition else decorator.enterTransition)?.invoke(event)
                else -> null
            }
            if (decoration != null) return decoration
        }
        // The fallback lambda is called with the event as its receiver only when no level of the
        // hierarchy supplied a transition.
        return oldContent(event)
    }
}
