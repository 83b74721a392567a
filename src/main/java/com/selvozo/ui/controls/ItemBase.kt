/*
 * Base for full-width list item views. Each subclass is a LinearLayout that fills its parent's
 * width and wraps its height. Hilt injects its TranslationService, which translate needs to be
 * set. Subclasses may override setLoading, which does nothing by default.
 */
package com.selvozo.ui.controls

import android.content.Context
import android.widget.LinearLayout
import com.selvozo.common.DateHelper
import com.selvozo.services.TranslationService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class ItemBase protected constructor(context: Context) : LinearLayout(context) {
    @Inject
    lateinit var translationService: TranslationService

    protected val dates: DateHelper by lazy {
        DateHelper()
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    protected fun translate(stringId: Int): String {
        return translationService.translate(stringId)
    }

    open fun setLoading(loading: Boolean) {
    }
}
