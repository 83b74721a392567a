/*
 * Supplies one row per smart plug to a collection widget, using the plug list from getPlugs, which
 * is read once when the factory is built. Each row shows a label plus either on/off buttons or a
 * loader, chosen by the loading flag in its stored Triple. The buttons carry fill-in intents that
 * name the plug and the wanted action.
 */
package com.selvozo.widgets

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.selvozo.R
import com.selvozo.services.TranslationService

class PlugsRemoteViewsFactory(
        private val context: Context,
        private val translationService: TranslationService)
    : RemoteViewsService.RemoteViewsFactory {

    /**
     * Triples of id, label and loading flag, already sorted by label; getCount and getViewAt both
     * index into this list.
     */
    private val plugs = context.getPlugs()

    override fun onCreate() {
    }

    override fun getLoadingView(): RemoteViews? {
        return null
    }

    /**
     * Row positions double as ids, and hasStableIds reports them as stable.
     */
    override fun getItemId(index: Int): Long {
        return index.toLong()
    }

    override fun onDataSetChanged() {
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getViewAt(index: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_plug_item)
        // Example: a stored ("p1", "Lamp", true) hides both buttons and shows only the loader, so
        // a plug mid-request can't be toggled again.
        val (id, label, isLoading) = plugs[index]

        views.setTextViewText(R.id.plug_label, label)
        views.setViewVisibility(R.id.plug_on_button, if (isLoading) {
            View.GONE
        } else {
            View.VISIBLE
        })

        views.setViewVisibility(R.id.plug_off_button, if (isLoading) {
            View.GONE
        } else {
            View.VISIBLE
        })

        views.setViewVisibility(R.id.plug_loader, if (isLoading) {
            View.VISIBLE
        } else {
            View.GONE
        })

        if (!isLoading) {
            views.setTextViewText(R.id.plug_on_button, translationService.translate(R.string.on))
            views.setTextViewText(R.id.plug_off_button, translationService.translate(R.string.off))
            // Fill-in intents are merged into the collection view's pending intent template,
            // adding the action and EXTRA_PLUG_ID.
            views.setOnClickFillInIntent(R.id.plug_on_button, turnPlug(id, true))
            views.setOnClickFillInIntent(R.id.plug_off_button, turnPlug(id, false))
        }
        return views
    }

    private fun turnPlug(plugId: String, turnOn: Boolean): Intent =
            Intent().apply {
                action = if (turnOn) {
                    ACTION_PLUG_ON
                } else {
                    ACTION_PLUG_OFF
                }
                putExtra(EXTRA_PLUG_ID, plugId)
            }

    override fun getCount(): Int {
        return plugs.size
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun onDestroy() {
    }

}
