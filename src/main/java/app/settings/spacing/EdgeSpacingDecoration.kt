/*
 * Adds spacing above the first adapter item and below the last, read from one dimension resource
 * and truncated to whole pixels. Other items get zero top and bottom.
 */
package app.settings.spacing

import android.content.res.Resources
import com.selvozo.crow.R
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EdgeSpacingDecoration(resources: Resources) : RecyclerView.ItemDecoration() {
	private val spacing = resources.getDimension(R.dimen.MODULE_BORDERED_REGION_MAX_SIZE).toInt()

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		// With one item, position 0 is also the last, so it gets spacing on both sides.
		outRect.bottom = if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) spacing else 0
		outRect.top = if (parent.getChildAdapterPosition(view) == 0) spacing else 0
	}
}
