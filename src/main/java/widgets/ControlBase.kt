package widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Base of the custom controls inflated from XML, such as Slider: a LinearLayout built with the
 * layout's attributes.
 */
abstract class ControlBase(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs)
