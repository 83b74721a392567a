package app.wifi.settings

import android.widget.EditText
import com.selvozo.validators.clearError
import localization.StringProvider

/**
 * The form-error helpers that the settings and form screens' click listeners call on AppUtils
 * (AppUtils.setErrorFromService, AppUtils.clearError), written from those calls: the given AppUtils.kt
 * holds copies of kotlin-reflect internals and stays out of the build.
 */
object AppUtils {
    /** Shows the string [id] from [strings] as the field's error. */
    @JvmStatic
    fun setErrorFromService(input: EditText, id: Int, strings: StringProvider) {
        input.error = strings.getStringById(id)
    }

    /** Takes the field's error away (the validators' EditText.clearError). */
    @JvmStatic
    fun clearError(input: EditText) = input.clearError()
}
