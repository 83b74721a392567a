package components

import android.content.Context
import app.ui.common.TranslatedLayout

/**
 * Row container of the components list; adds no behavior of its own beyond TranslatedLayout.
 */
class ExtraItemView(context: Context) : TranslatedLayout(context)
