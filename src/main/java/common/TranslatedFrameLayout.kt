package common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.common.SliderInjector
import com.selvozo.tc.ui.controls.Slider
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of [Slider]: its members come from the view component of its (Hilt) host, set in the
 * constructor before the slider's own init reads them; inject() runs once.
 */
abstract class TranslatedFrameLayout(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs), GeneratedComponentManagerHolder {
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
            (generatedComponent() as SliderInjector).injectSlider(this as Slider)
        }
    }
}
