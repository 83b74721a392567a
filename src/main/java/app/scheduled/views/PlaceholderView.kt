/*
 * A TranslatedLayout with no content or behaviour of its own.
 */
package app.scheduled.views

import android.content.Context
import app.ui.common.TranslatedLayout

class PlaceholderView(context: Context) : TranslatedLayout(context)
