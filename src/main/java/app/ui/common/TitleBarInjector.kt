package app.ui.common

import com.selvozo.tc.ui.controls.TitleBar

/**
 * Implemented by the view component that sets the members of a [TitleBar].
 */
interface TitleBarInjector {
    fun injectTitleBar(titleBar: TitleBar)
}
