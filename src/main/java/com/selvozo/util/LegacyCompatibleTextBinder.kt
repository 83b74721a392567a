/*
 * Injected singleton that lets layouts localize a ProductPanel through the localizeText attribute,
 * translating the key with the inherited translationService and passing the result to the panel.
 */
package com.selvozo.util

import androidx.databinding.BindingAdapter
import com.selvozo.services.TranslationService
import com.selvozo.tc.ui.panel.products.ProductPanel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyCompatibleTextBinder @Inject constructor(translationService: TranslationService) : TextBinder(translationService) {
    @BindingAdapter("localizeText")
    fun localizeText(view: ProductPanel, key: String) {
        setText(view, key)
    }

    fun setText(view: ProductPanel, key: String) {
        view.setText(translationService.translate(key))
    }
}
