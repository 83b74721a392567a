/*
 * Inside a sequence builder, yields a view first, then all its descendants in depth-first order.
 */
package app.views

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

suspend fun SequenceScope<View>.allViews(view: View) {
    yield(view)
    if (view is ViewGroup) yieldAll(
        AllViewsIterator(ChildViewIterator(view))
    )
}
