package app.listeners

import android.animation.ObjectAnimator
import android.content.Context
import drawable.DrawerArrowDrawable
import java.lang.ref.WeakReference
import navigation.NavigationController
import widget.OpenableLayout

/**
 * Base for destination listeners that hold the app bar's configuration,
 * its arrow drawable and the animator of that drawable.
 */
abstract class ToolbarDrawerHelper(
    val context: Context,
    val configuration: AppBarConfiguration
) : NavigationController.OnDestinationChangedListener {

    /**
     * These stay null until assigned elsewhere, so every use must check for null.
     */
    var listener: DrawerArrowDrawable? = null
    var animator: ObjectAnimator? = null
    val toolbarRef: WeakReference<OpenableLayout>? = null
}
