package inbox

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * A fragment whose view is inflated from the given layout.
 */
open class BaseLayoutFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId)
