package base

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Base of the app's compound views: a ConstraintLayout into which the subclass inflates its
 * binding (attached to this view as parent).
 */
abstract class BaseCustomView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : ConstraintLayout(context, attrs, defStyleAttr)
