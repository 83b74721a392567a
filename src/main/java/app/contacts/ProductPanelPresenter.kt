/*
 * Sets a ProductPanel's text to what the inherited displayText builds from a name that may be
 * null.
 */
package app.contacts

import com.selvozo.services.TranslationService
import app.media.BasePresenter
import com.selvozo.tc.ui.panel.products.ProductPanel

class ProductPanelPresenter constructor(translationService: TranslationService) : BasePresenter(translationService) {

    fun bindText(view: ProductPanel, name: String?) {
        view.setText(displayText(name))
    }
}
