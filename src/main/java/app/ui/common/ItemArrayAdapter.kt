/*
 * An ArrayAdapter base class that inflates rows from one layout resource. It styles each row by
 * its position, with rounded tops, bottoms or both, and then passes the item to the subclass's
 * bindItem.
 */
package app.ui.common

import com.selvozo.R
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

/**
 * The context is force-unwrapped, so passing null throws at construction.
 */
abstract class ItemArrayAdapter<T>(val layoutResId: Int, context: Context?, items: List<T>) : ArrayAdapter<T>(context!!, layoutResId, items) {

    // The row layout's own background, put back on middle rows that were recycled from an end row.
    private var defaultBackground: Drawable.ConstantState? = null

    final override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: run {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            inflater.inflate(layoutResId, parent, false).also {
                // Captured only from the first inflated row, before any rounded resource has
                // replaced its background, so it holds the layout's plain background.
                if (defaultBackground == null) defaultBackground = it.background?.constantState
            }
        }

        styleItemBackground(view, position)

        return view
    }

    fun styleItemBackground(view: View, position: Int) {
        // Example with count 3: row 0 gets the top shape, row 2 the bottom shape, and row 1 the
        // plain background. With count 1 the single row is fully rounded.
        when {
            count == 1 -> view.setBackgroundResource(R.drawable.round_shape)
            position == 0 -> view.setBackgroundResource(R.drawable.top_round_shape)
            position == count - 1 -> view.setBackgroundResource(R.drawable.bottom_round_shape)
            else -> view.background = defaultBackground?.newDrawable(context.resources)
        }
        // Throws if the adapter has no item at this position.
        val user = getItem(position)!!
        bindItem(view, user)
    }

    abstract fun bindItem(view: View, item: T)
}
