package app.wizard

import android.content.SharedPreferences

class WizardPreferences(private val preferences: SharedPreferences) {

    /** The preferences the flag is kept in, which the TC home's wizard popup reads. */
    val sharedPreferences: SharedPreferences get() = preferences

    /**
     * The flag is keyed per panel id. apply() writes to disk asynchronously.
     */
    fun markWizardDeclined(panelId: String) {
        val editor = preferences.edit()
        editor.putBoolean("wizard_declined_" + panelId, true)
        editor.apply()
    }

}
