/*
 * Lazily attaches a linear layout manager and a new UserInstallationAdapter to a RecyclerView.
 * Later calls return the adapter that is already attached.
 */
package app.planned.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object InstallationAdapterUtil {

    fun getOrCreateAdapter(view: RecyclerView): UserInstallationAdapter {
        if (view.adapter == null) {
            view.layoutManager = LinearLayoutManager(view.context)
            view.adapter = UserInstallationAdapter()
        }
        return view.adapter as UserInstallationAdapter
    }
}
