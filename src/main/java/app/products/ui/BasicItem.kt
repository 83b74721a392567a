/*
 * Declares a bare TranslatedLayout subclass that adds no behaviour of its own.
 */
package app.products.ui

import android.content.Context
import app.ui.common.TranslatedLayout

class BasicItem(context: Context) : TranslatedLayout(context)
