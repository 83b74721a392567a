package expandable

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Base of the panels that open and close their content below a header.
 */
open class ExpandablePanel(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs)
