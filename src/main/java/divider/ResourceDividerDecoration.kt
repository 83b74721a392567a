package divider

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Separates adjacent rows by a gap as thick as the given dimension; the last row gets none.
 */
class ResourceDividerDecoration(resources: Resources, @DimenRes sizeRes: Int) : RecyclerView.ItemDecoration() {
    private val size = resources.getDimensionPixelSize(sizeRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = if (parent.getChildAdapterPosition(view) < state.itemCount - 1) size else 0
    }
}
