/*
 * Base Activity that keeps its own LifecycleRegistry and sends key events through AnalyticsEvent
 * helpers before default handling. In onCreate it installs ReportFragment, which reports lifecycle
 * changes to this owner's registry. Each key event first gets a pre-hierarchy pass that can
 * consume it. Otherwise it goes to AnalyticsEvent.dispatchKeyEvent, which receives this activity
 * and can reach the stock dispatch through dispatchKeyEventSuper.
 */
package app.activity

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import app.views.AnalyticsEvent

open class LifecycleActivity : Activity(), LifecycleOwner, AnalyticsEvent.ActiveScreen {
    @JvmField
    val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle
        get() = this.lifecycleRegistry

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val root = window.decorView
        // A true result from the pre-hierarchy pass ends dispatch here, so neither the helper nor
        // the views below see the event.
        return if (AnalyticsEvent.dispatchBeforeHierarchy(root, event)) {
            true
        } else {
            AnalyticsEvent.dispatchKeyEvent(this, root, this, event)
        }
    }

    /**
     * Declared final so subclasses cannot skip the pre-hierarchy check; unconsumed shortcuts go
     * straight to the default Activity handling.
     */
    final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        val root = window.decorView
        return if (AnalyticsEvent.dispatchBeforeHierarchy(root, event)) {
            true
        } else {
            super.dispatchKeyShortcutEvent(event)
        }
    }

    /**
     * Gives the helper the plain Activity dispatch while bypassing the override above.
     */
    final override fun dispatchKeyEventSuper(event: KeyEvent): Boolean = super.dispatchKeyEvent(event)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Lets the injected ReportFragment report lifecycle events to this owner's registry.
        ReportFragment.injectIfNeededIn(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Move the lifecycle back to CREATED before the state is saved.
        this.lifecycleRegistry.currentState = Lifecycle.State.CREATED
        super.onSaveInstanceState(outState)
    }
}
