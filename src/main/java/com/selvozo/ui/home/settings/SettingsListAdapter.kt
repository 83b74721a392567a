/*
 * Adapts SettingsItem lists to rows using the settings_item layout inside a RoundedListAdapter.
 * Each title is resolved through TranslationService rather than read directly as a resource.
 */
package com.selvozo.ui.home.settings

import android.content.Context
import android.view.View
import android.widget.TextView
import com.selvozo.R
import com.selvozo.services.TranslationService
import com.selvozo.ui.controls.RoundedListAdapter

class SettingsListAdapter(context: Context, result: List<SettingsItem>, private val translationService: TranslationService) :
    RoundedListAdapter<SettingsItem>(context, R.layout.settings_item, result) {

    override fun setValues(view: View, item: SettingsItem) {
        // The !! throws if settings_item has no view with the id title_label.
        val title = view.findViewById<TextView>(R.id.title_label)!!
        title.text = translationService.translate(item.titleId)
    }
}
