package app.navigation2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.selvozo.extensions.navigateSafely
import com.selvozo.crow.R
import com.selvozo.crow.home.communicationhub.NotificationModalDialogFragment
import com.selvozo.domain.automation.model.AutomationSupportLevel

/**
     * When the user confirms the primary CTA for an automation announcement, the navigation
     * target depends on the current automation support level. EvdaVo users are
     * redirected to the plug settings list, while all other users continue through the
     * standard automation setup flow.
     */
    internal suspend fun NotificationModalDialogFragment.navigateForSupportLevel() {
            // This call suspends, and leaving RESUMED meanwhile cancels it through
            // repeatOnLifecycle.
            val supportLevel = getSupportLevelUseCase()
            // Only SMART_PLUGS goes to plug settings. Every other level, including any new value,
            // goes to rule setup.
            if (supportLevel == AutomationSupportLevel.SMART_PLUGS) {
                findNavController().navigateSafely(ActionOnlyNavDirections(R.id.action_triggered_issues_fragment_to_plug_settings_list_fragment))
                dismiss()
            } else {
                findNavController().navigateSafely(ActionOnlyNavDirections(R.id.action_triggered_issues_fragment_to_rule_setup1))
                dismiss()
            }
    }
