/*
 * A single composable function object whose private kind, fixed by whichever public constructor is
 * used, selects one of two bodies. Its arguments are kept untyped and cast back in invoke. Kind 0
 * writes Unit to its state, clears the ConstraintLayoutScope's references and lays out a one-line
 * title above an icon linked to the parent's bottom. The title uses SpreadConstraints and the icon
 * uses CenterConstraints. Kind 1 passes the stored map, state and navigation controller to
 * NavigationContent.
 */
package app.ui.country

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.theme.LocalAppTypography
import s3.NavigationContent
import androidx.navigation.NavHostController as NavBackStackRefresher

// kind 0: content of the constraint layout; kind 1: recomposition of NavigationContent
class SwitchableLambda private constructor(
    private val kind: Int,
    private val state: MutableState<*>,
    private val scope: Any,
    private val block: Any,
) : @Composable () -> Unit {

    /**
     * The state is typed MutableState<Unit> here, which is what the unchecked cast in invoke
     * relies on.
     */
    constructor(state: MutableState<Unit>, scope: ConstraintLayoutScope, block: () -> Unit) : this(0, state, scope, block)

    /**
     * The map is stored in scope and the controller in block, and invoke casts both back for kind
     * 1.
     */
    constructor(map: LinkedHashMap<*, *>, state: MutableState<*>, refresher: NavBackStackRefresher, changed: Int) : this(1, state, map, refresher)

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Unit>).value = Unit
                with(scope as ConstraintLayoutScope) {
                    // reset() clears references made in earlier passes, so createRefs starts again
                    // on each recomposition.
                    reset()
                    val (titleRef, iconRef) = createRefs()
                    // remember keyed on iconRef keeps one SpreadConstraints per icon reference, so
                    // the title's bottom stays linked to that icon's top.
                    val titleConstraints = remember(iconRef) { SpreadConstraints(iconRef) }
                    TextFromResource(
                        resId = 2132018368,
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp)
                            .constrainAs(titleRef, titleConstraints),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalAppTypography.current.body,
                    )
                    Icon(
                        painter = painterResource(2131231054),
                        contentDescription = "",
                        modifier = Modifier.padding(end = 10.dp).constrainAs(iconRef, CenterConstraints),
                        tint = MaterialTheme.colors.secondary,
                    )
                }
            }
            else -> NavigationContent(scope as LinkedHashMap<*, *>, state, block as NavBackStackRefresher)
        }
    }
}
