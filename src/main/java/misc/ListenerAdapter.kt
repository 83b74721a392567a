package misc

import android.content.Context
import h6.p_2
import o5.d_2
import o5.i_2
import o5.j_2
import app.state3.StateStore

/**
 * Each method casts source and target differently, so an instance suits only one of them.
 */
class ListenerAdapter(val source: Any?, val target: Any?) : d_2 {

    override fun a(task: i_2) {
        val owner = source as p_2
        val listener = target as j_2
        synchronized(owner.f) {
            owner.e.remove(listener)
        }
    }

    fun updateStateAndNotify(enabled: Boolean) {
        (source as StateStore).update(enabled, false)
        (target as Context).postToMainLooper()
    }
}
