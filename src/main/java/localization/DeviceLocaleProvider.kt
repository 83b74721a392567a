/*
 * Returns the first system locale that matches the app's translation list, or else the first
 * system locale.
 */
package localization

import android.os.LocaleList
import java.util.Locale

class DeviceLocaleProvider : LocaleProvider {

    override val locale: Locale
        get() = localeList.getFirstMatch(com.selvozo.translations.BuildConfig.TRANSLATION_ARRAY) ?: localeList[0]

    /**
     * This is read once and cached, so locale changes made later on the device are not picked up.
     */
    private val localeList: LocaleList by lazy {
        LocaleList.getDefault()
    }
}
