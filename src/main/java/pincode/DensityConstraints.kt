/*
 * Places a ConstraintLayout child by screen density. Above SMALL, the child's e links to the
 * reference's f with 8 dp. Otherwise it links to the parent's d with 70 dp. In both cases the
 * child is centered horizontally in the parent.
 */
package pincode

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.selvozo.utils.displaymetrics.Density

class DensityConstraints(density: Density, constraintRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    private val density: Density
    private val constraintRef: ConstrainedLayoutReference
    override operator fun invoke(constrainScope: ConstrainScope) {
        val c = constrainScope.parent
        // compareTo > 0 means strictly above SMALL, so SMALL itself takes the parent branch, and
        // both lines use the same test, so anchor and margin always match.
        val horizontal = if (density.compareTo(Density.SMALL) > 0) constraintRef.f else c.d
        val margin = if (density.compareTo(Density.SMALL) > 0) 8.dp else 70.dp
        constrainScope.e.linkTo(horizontal, margin)
        constrainScope.centerHorizontallyTo(c)
    }

    init {
        this.density = density
        this.constraintRef = constraintRef
    }
}
