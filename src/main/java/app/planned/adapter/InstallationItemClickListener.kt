/*
 * Makes the clicked row the only selected item: it rebuilds the list with just that position
 * selected, redraws every row, and then reports the position.
 */
package app.planned.adapter

import android.view.View

class InstallationItemClickListener(
        private val adapter: UserInstallationAdapter,
        private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.items = adapter.items.mapIndexed { listItemIndex, item ->
            item.copy(selected = listItemIndex == position)
        }.toList()
        adapter.notifyDataSetChanged()
        adapter.onItemClick(position)
    }
}
