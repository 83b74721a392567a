/*
 * Declares a single read-only locale for callers to use.
 */
package localization

import java.util.Locale

interface LocaleProvider {

    val locale: Locale
}
