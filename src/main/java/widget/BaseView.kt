package widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Base of the app's hand-drawn views: a plain View built with a default style attribute, so the
 * theme can style the view through that attribute.
 */
open class BaseView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : View(context, attrs, defStyleAttr)
