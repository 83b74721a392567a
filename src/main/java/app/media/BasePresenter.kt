/*
 * Both setters replace the view's whole text with the service's result. One looks the text up by
 * string key, the other by resource id.
 */
package app.media

import android.widget.TextView
import androidx.annotation.StringRes
import com.selvozo.services.TranslationService

/**
 * Sets translated texts on views; bindings reach it through DataBindingComponent.getBasePresenter.
 */
open class BasePresenter(val translationService: TranslationService) {

    fun setTextByKey(view: TextView, key: String) {
        view.text = translationService.translate(key)
    }

    fun setTextById(view: TextView, @StringRes stringId: Int) {
        view.text = translationService.translate(stringId)
    }

    /**
     * A null text is shown as an empty string.
     */
    fun displayText(text: String?): String = text.orEmpty()
}
