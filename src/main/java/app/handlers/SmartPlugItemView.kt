/*
 * Declares a smart plug item view that adds nothing to TranslatedLayout.
 */
package app.handlers

import android.content.Context
import app.ui.common.TranslatedLayout

class SmartPlugItemView(context: Context) : TranslatedLayout(context)
