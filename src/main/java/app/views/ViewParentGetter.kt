/*
 * Function object returning a ViewParent's own parent, which may be null.
 */
package app.views

import android.view.ViewParent

object ViewParentGetter : Function1<ViewParent, ViewParent?> {
    override fun invoke(viewParent: ViewParent) = viewParent.parent
}
