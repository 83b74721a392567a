package automation.rules

import automation.RensaVioPreferences

/**
 * Whether the automation tips sheet may follow a saved arm-state-change rule: on until the
 * signed-in user has been shown the tips (key "tips_shown_<userId>" in automation_tips_prefs).
 */
class AutomationTipsUseCase(private val tipsPreferences: RensaVioPreferences) {

    fun isEnabled(): Boolean =
        !tipsPreferences.preferences.getBoolean("tips_shown_" + tipsPreferences.login.userId, false)

    operator fun invoke(): Boolean = isEnabled()
}
