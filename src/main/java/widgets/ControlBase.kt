package widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.selvozo.ui.controls.Slider
import com.selvozo.ui.controls.Slider_GeneratedInjector
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the custom controls inflated from XML, such as [Slider]: a LinearLayout built with the
 * layout's attributes, whose members come from the view component of its (Hilt) host, set in the
 * constructor before the control's own init reads them; inject() runs once.
 */
abstract class ControlBase(context: Context, attrs: AttributeSet) :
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
            (generatedComponent() as Slider_GeneratedInjector).injectSlider(this as Slider)
        }
    }
}
