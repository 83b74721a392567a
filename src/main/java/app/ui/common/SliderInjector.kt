package app.ui.common

import com.selvozo.tc.ui.controls.Slider

/**
 * Implemented by the view component that sets the members of a [Slider].
 */
interface SliderInjector {
    fun injectSlider(slider: Slider)
}
