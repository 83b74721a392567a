/*
 * Adds nothing to TranslatedLayout; it only gives that base layout another type.
 */
package app.products.ui

import android.content.Context
import app.ui.common.TranslatedLayout

class PlainItem(context: Context) : TranslatedLayout(context)
