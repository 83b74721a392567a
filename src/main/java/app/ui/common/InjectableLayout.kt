/*
 * Subclasses call inject() to have the view component fill their members. The component comes from
 * a lazily built ViewComponentManager and is cast to TranslatedLayoutInjector, and the layout
 * itself is cast to TranslatedLayout, so only that subclass works.
 */
package app.ui.common

import android.content.Context
import android.widget.LinearLayout
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Layout whose members come from the view component of its (Hilt) host; inject() runs once.
 */
abstract class InjectableLayout(context: Context) : LinearLayout(context), GeneratedComponentManagerHolder {
    private val componentManager: ViewComponentManager by lazy { ViewComponentManager(this, false) }
    private var injected = false

    override fun componentManager(): ViewComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    protected fun inject() {
        // The flag is set before injecting, so repeated calls do nothing.
        if (!injected) {
            injected = true
            (generatedComponent() as TranslatedLayoutInjector).injectTranslatedLayout(this as TranslatedLayout)
        }
    }
}
