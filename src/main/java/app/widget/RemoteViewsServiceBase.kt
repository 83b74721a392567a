/*
 * Builds the service's Hilt component lazily and injects the concrete widget service from it in
 * onCreate, before the platform's onCreate runs.
 */
package app.widget

import android.widget.RemoteViewsService
import androidx.annotation.CallSuper
import com.selvozo.widgets.PlugsWidgetService
import com.selvozo.widgets.PlugsWidgetService_GeneratedInjector
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt base of [PlugsWidgetService]: the service component fills its fields in onCreate.
 */
abstract class RemoteViewsServiceBase : RemoteViewsService(), GeneratedComponentManagerHolder {
    /**
     * The manager is built by lazy, so every component request is served by one manager.
     */
    private val componentManager by lazy { ServiceComponentManager(this) }
    private var injected = false

    override fun componentManager(): ServiceComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    @CallSuper
    override fun onCreate() {
        inject()
        super.onCreate()
    }

    protected fun inject() {
        if (!injected) {
            // The flag is set before injecting and is not locked, so any repeat call does nothing,
            // even after a failed injection.
            injected = true
            (generatedComponent() as PlugsWidgetService_GeneratedInjector)
                .injectPlugsWidgetService(this as PlugsWidgetService)
        }
    }
}
