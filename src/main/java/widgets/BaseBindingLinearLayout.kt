package widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.selvozo.ui.controls.TitleBar
import com.selvozo.ui.controls.TitleBar_GeneratedInjector
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of [TitleBar]: its members come from the view component of its (Hilt) host, set in the
 * constructor before the title bar's own init reads them; inject() runs once.
 */
abstract class BaseBindingLinearLayout(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs), GeneratedComponentManagerHolder {
    private var componentManager: ViewComponentManager? = null
    private var injected = false

    init {
        inject()
    }

    override fun componentManager(): ViewComponentManager =
        componentManager ?: ViewComponentManager(this, false).also { componentManager = it }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    protected fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as TitleBar_GeneratedInjector).injectTitleBar(this as TitleBar)
        }
    }
}
