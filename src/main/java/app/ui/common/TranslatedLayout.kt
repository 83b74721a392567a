/*
 * A base layout that injects its dependencies when built, except in the layout editor. It sizes
 * itself to full width and wrapped height, and offers translation and date-formatting helpers.
 */
package app.ui.common

import android.content.Context
import android.widget.LinearLayout
import app.datetime.LocalDateFormatter
import localization.StringProvider

abstract class TranslatedLayout(context: Context) : InjectableLayout(context) {
    val dates: LocalDateFormatter by lazy { LocalDateFormatter() }
    lateinit var translationService: StringProvider

    init {
        // In edit mode translationService is never set, so getTranslatedString would throw there.
        if(!isInEditMode) {
            inject()
        }
        layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    open fun setLoading(loading: Boolean) = Unit

    fun getTranslatedString(stringId: Int) = translationService.getStringById(stringId)
}
