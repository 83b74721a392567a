package testing

import android.appwidget.AppWidgetManager
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager

/**
 * The home screen applies a widget's views on its own main thread, whatever thread the app sends
 * them from; Robolectric's widget manager applies them on the caller's, where a list's remote
 * adapter finds no looper. This one hands them to the main thread, as the home screen does.
 */
@Implements(AppWidgetManager::class)
class MainThreadWidgetHost : ShadowAppWidgetManager() {
    @Implementation
    override fun updateAppWidget(appWidgetId: Int, views: RemoteViews) {
        if (Looper.myLooper() == Looper.getMainLooper()) super.updateAppWidget(appWidgetId, views)
        else Handler(Looper.getMainLooper()).post { super.updateAppWidget(appWidgetId, views) }
    }
}
