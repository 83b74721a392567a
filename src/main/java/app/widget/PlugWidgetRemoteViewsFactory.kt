/*
 * Supplies the rows of a plug list in an app widget from the current WidgetStore state. onCreate
 * and onDataSetChanged both rebuild items, turning each evdavo entry into a PlugWidgetItemModel
 * with the panel's time zone, and getCount and getViewAt read only that list. Each row shows label
 * and status text, and a progress indicator while loading. The disconnected mark and on/off
 * toggles appear only once loading is over, and a ready row with a plug id gets a fill-in intent
 * for its click.
 */
package app.widget

import android.content.Context
import com.selvozo.crow.R
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.selvozo.ui.model.PlugWidgetItemModel
import java.util.Locale
import app.localstore.RealTranslationService
import widget.WidgetStore

class PlugWidgetRemoteViewsFactory(
    private val context: Context,
    private val translate: RealTranslationService,
    private val widgetStateService: WidgetStore,
    private val locale: Locale
) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Assigned by loadItems from onCreate, which must run before getCount or getViewAt read it;
     * each rebuild swaps in a new list.
     */
    private lateinit var items: ArrayList<PlugWidgetItemModel>

    override fun onCreate() = loadItems()

    override fun onDataSetChanged() = loadItems()

    override fun onDestroy() = Unit

    override fun getCount(): Int = items.size

    override fun hasStableIds(): Boolean = true

    override fun getViewTypeCount(): Int = 1

    override fun getItemId(position: Int): Long = position.toLong()

    /** Uses placeholder layout while a plug row is not available. */
    override fun getLoadingView(): RemoteViews =
        RemoteViews(context.packageName, R.layout.appwidget_item_plug_loading)

    override fun getViewAt(position: Int): RemoteViews {
        // Any position outside the list gets the placeholder row rather than an exception.
        val item = items.getOrNull(position) ?: return loadingView
        val plugId = item.plugId
        val loading = item.isLoading
        val on = item.isOn
        val off = item.isOff
        val statusText = PlugWidgetItemModel.getStatusText(
            item.smartplugStatus,
            item.panelTime,
            translate,
            locale
        )
        val views = RemoteViews(context.packageName, R.layout.appwidget_item_plug)
        views.setTextViewText(R.id.appwidget_plug_label, item.label)
        views.setTextViewText(R.id.appwidget_plug_status, statusText)
        views.setTextColor(
            R.id.appwidget_plug_status,
            context.getColor(
                if (item.isDisconnected) R.color.appwidget_plug_disconnected else R.color.appwidget_plug_status
            )
        )
        views.setViewVisibility(R.id.appwidget_plug_progress, if (loading) View.VISIBLE else View.GONE)
        // The disconnected mark, like both toggles below, stays hidden while the row is loading,
        // so a loading row shows the progress indicator instead of any state mark.
        views.setViewVisibility(
            R.id.appwidget_plug_disconnected,
            if (!loading && item.isDisconnected) View.VISIBLE else View.GONE
        )
        views.setViewVisibility(R.id.appwidget_plug_on, if (!loading && on) View.VISIBLE else View.GONE)
        views.setViewVisibility(R.id.appwidget_plug_off, if (!loading && off) View.VISIBLE else View.GONE)
        if (!loading && plugId != null) {
            // The click goes to the toggle shown for the plug's current state.
            val target = if (off) R.id.appwidget_plug_off else R.id.appwidget_plug_on
            val intent = Intent("ACTION_PLUG")
            intent.putExtra("EXTRA_PLUG_ID", plugId)
            // The extra carries the off flag: for a plug that is off, the click target is the off
            // toggle and the extra is true.
            intent.putExtra("EXTRA_PLUG_ON_OFF", off)
            views.setOnClickFillInIntent(target, intent)
        }
        return views
    }

    /** Builds the plug items from the current widget state. */
    private fun loadItems() {
        val state = widgetStateService.state
        // Without panelStatus, both the offset and the timeZoneName passed to each item are null.
        val panelTimeZoneOffset = state.panelStatus?.panelTimeZoneOffset
        // Missing evdavo give an empty list, so getCount returns 0.
        items = ArrayList(
            (state.evdavo?.evdavo ?: emptyList()).map { dto ->
                PlugWidgetItemModel.from(
                    smartplug = dto,
                    timeZoneOffset = panelTimeZoneOffset,
                    timeZoneName = state.panelStatus?.timeZoneName
                )
            }
        )
    }
}
