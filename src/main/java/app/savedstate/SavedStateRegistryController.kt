/*
 * Attaches a saved-state restarter to owner's lifecycle once, and only while that lifecycle is
 * INITIALIZED. It also holds the saved bundle, providers, components and restore flags.
 */
package app.savedstate

import C2.L0_2
import M2.e_2
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.callbacks2.ActionRunner
import java.util.LinkedHashMap

class SavedStateRegistryController(
    val owner: e_2,
    val registryHolder: ActionRunner,
) {
    var attached = false
    var savedState: Bundle? = null
    var restored = false

    fun performAttach() {
        // Both checks throw before anything changes. attached becomes true only after
        // registryHolder.run() and the observer registration return.
        if (owner.a().b() != Lifecycle.State.INITIALIZED) {
            throw IllegalStateException(
                "Restarter must be created only during owner's initialization stage"
            )
        }
        if (attached) {
            throw IllegalStateException("SavedStateRegistry was already attached.")
        }
        registryHolder.run()
        owner.a().a(ActiveScreen(0, this))
        attached = true
    }

    val providers: L0_2 = L0_2(3)
    val components = LinkedHashMap<Any?, Any?>()
    var restoreEnabled = true
}
