/*
 * Adds a bottom offset, from a dimension resource truncated to whole pixels, only to the adapter's
 * last item. Other items get zero bottom, and no item's other offsets are touched.
 */
package app.settings.spacing

import android.content.res.Resources
import com.selvozo.crow.R
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LastItemSpacingDecoration(resources: Resources) : RecyclerView.ItemDecoration() {
	private val spacing = resources.getDimension(R.dimen.MODULE_BORDERED_REGION_MAX_SIZE).toInt()

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		outRect.bottom = if (parent.getChildAdapterPosition(view) == state.itemCount - 1) spacing else 0
	}
}
