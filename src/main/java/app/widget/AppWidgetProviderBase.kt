package app.widget

import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import androidx.annotation.CallSuper
import com.selvozo.widgets.PlugWidgetProvider
import com.selvozo.widgets.PlugWidgetProvider_GeneratedInjector
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager

/**
 * Hilt base of [PlugWidgetProvider]: fills its fields from the application's component the first
 * time a broadcast arrives, before the provider handles it.
 */
abstract class AppWidgetProviderBase : AppWidgetProvider() {
    @Volatile
    private var injected = false

    @CallSuper
    override fun onReceive(context: Context, intent: Intent) {
        inject(context)
        super.onReceive(context, intent)
    }

    protected fun inject(context: Context) {
        if (!injected) {
            synchronized(this) {
                if (!injected) {
                    (BroadcastReceiverComponentManager.generatedComponent(context) as PlugWidgetProvider_GeneratedInjector)
                        .injectPlugWidgetProvider(this as PlugWidgetProvider)
                    injected = true
                }
            }
        }
    }
}
