package app.media

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.context.ContentScope
import androidx.navigation.NavBackStackEntry

/**
 * Each cast enforces an argument type. Only the Composer is used, and content is always invoked
 * with changed flags 0.
 */
class ZeroIndexRouteContentThree(private val content: ComposableLambda) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        (p1 as ContentScope)
        (p2 as NavBackStackEntry)
        p3 as Composer
        (p4 as Number).toInt()
        content.invoke(p3, 0)
        return Unit
    }
}
