package app.widget

import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import androidx.annotation.CallSuper
import com.selvozo.widgets.StatusWidgetProvider
import com.selvozo.widgets.StatusWidgetProvider_GeneratedInjector
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager

/**
 * Hilt base of [StatusWidgetProvider]: fills its fields from the application's component the first
 * time a broadcast arrives, before the provider handles it.
 */
abstract class StatusWidgetProviderBase : AppWidgetProvider() {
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
                    (BroadcastReceiverComponentManager.generatedComponent(context) as StatusWidgetProvider_GeneratedInjector)
                        .injectStatusWidgetProvider(this as StatusWidgetProvider)
                    injected = true
                }
            }
        }
    }
}
