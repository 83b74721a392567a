/*
 * Keeps the signed-in user's profile, feature flags and navigation checkpoint in one
 * SharedPreferences file. update copies a login response into it synchronously, logout clears
 * every key, and most properties read their key on each access so they reflect the latest write.
 * nationId, countryCode, faqUrl and unreadMessages are instead read once when the object is built.
 * Every feature check rebuilds the feature set from stored enum names on each call.
 */
package app.localstore

import android.annotation.SuppressLint
import android.app.Activity
import android.content.SharedPreferences
import androidx.core.content.edit
import com.selvozo.models.Login
import com.selvozo.models.LoginResponse
import com.selvozo.models.MainFragment
import com.selvozo.models.UserFeature
import logging.Logger

internal class SharedPrefsLogin(private val prefs: SharedPreferences) : Login {

    override val hasCrm get() = prefs.getBoolean("has_crm", false)

    override val userId: String get() = prefs.getString("user_id", "")!!

    override val updatedTermsRequired get() = prefs.getBoolean("must_accept_new_terms", false)

    /**
     * Defaults to true when never set or after logout, while the review flag below defaults to
     * false.
     */
    override var hasFeedbackOptionAvailable: Boolean
        get() = prefs.getBoolean("has_app_feedback_available", true)
        set(value) {
            prefs.edit {
                putBoolean("has_app_feedback_available", value)
            }
        }

    override var hasGooglePlayReviewAvailable: Boolean
        get() = prefs.getBoolean("has_google_play_rating_available", false)
        set(value) {
            prefs.edit {
                putBoolean("has_google_play_rating_available", value)
            }
        }

    /**
     * Read once at construction, so a value written by a later update is seen only by a new
     * instance; -1 means none stored.
     */
    override val nationId: Int = prefs.getInt("nation_id", -1)

    override val countryCode: String = prefs.getString("countryCode", null).orEmpty()

    override val canDeleteOwnAccount get() = prefs.getBoolean("can_delete_own_account", false)

    override val cellPhone get() = prefs.getString("cell_phone", "") ?: ""

    override val username: String get() = prefs.getString("username", "")!!

    override val roles: Set<String> get() = prefs.getStringSet("user_roles", emptySet())!!

    override fun hasJupiterTC() = features.contains(UserFeature.JupiterTC)

    /**
     * Read once at construction, like nationId.
     */
    private val faqUrl = prefs.getString("faq_url", "").orEmpty()

    override val faqPageUrl get() = faqUrl

    override val customerNumber get() = prefs.getString("customer_number", "")!!

    override val customerServiceNumber get() = prefs.getString("customer_service_number", "")!!

    override val termsUrl get() = prefs.getString("terms_url", "https://portal.example/User/Terms/")!!

    /**
     * True only with a non-blank customer number and a nation id of 1, 2 or 4; e.g. customer
     * number "" with nation 2 gives false.
     */
    override val supportsInvoices get() = !customerNumber.isBlank() && nationId in arrayOf(2, 1, 4)

    /**
     * Stored names map back to enum values, and a name not in UserFeature becomes UNKNOWN instead
     * of throwing. A new set is built on each access, so changing it does not touch the stored
     * set.
     */
    override val features: MutableSet<UserFeature> get() = prefs.getStringSet("feature_set", emptySet())?.map {
        try {
            UserFeature.valueOf(it)
        } catch (e: IllegalArgumentException) {
            UserFeature.UNKNOWN
        }
    }?.toMutableSet() ?: mutableSetOf()

    /**
     * Setting null removes the key, and the getter then returns an empty string rather than null.
     */
    override var pinCode: String?
        get() = prefs.getString("previous_pin", "")!!
        set(value) { prefs.edit { putString("previous_pin", value) } }

    /**
     * Int.MIN_VALUE is the sentinel for no stored count and becomes null; read once at
     * construction.
     */
    override var unreadMessages = prefs.getInt("unread_messages", Int.MIN_VALUE).takeIf { it != Int.MIN_VALUE }

    override fun logout() {
        // commit writes synchronously; afterwards every getter returns its default, e.g.
        // shouldRegisterPushTokenToServer reads true.
        prefs.edit(commit = true, action = SharedPreferences.Editor::clear)
    }

    @SuppressLint("ApplySharedPref")
    override fun update(result: LoginResponse) {
        val resources = result.resources
        val user = result.user
        val features = user?.features
        // Enum names are stored so the features getter can turn them back with valueOf.
        val featureSet = if (user != null && features != null) {
            features.map {
                it.name
            }.toSet()
        } else emptySet()
        val roles = user?.roles?.toSet() ?: emptySet()
        // Nothing is stored unless both resources and user are present, yet the push-token flag
        // below is still set.
        if (resources != null && user != null) {
            prefs.edit(commit = true) {
                putInt("nation_id", user.nationId ?: -1)
                putString("id", user.personId)
                putString("countryCode", user.countryCode)
                putString("user_id", user.userId?.toString() ?: "")
                putString("username", user.userName)
                putString("faq_url", resources.faqUrl)
                putString("customer_service_number", resources.customerServicePhone)
                putString("terms_url", resources.termsUrl)
                putString("auth_token", result.authorizationToken)
                putString("customer_number", user.customerNo)
                putString("first_name", user.firstName)
                putString("last_name", user.lastName)
                putString("full_name", user.getFullName())
                putBoolean("has_crm", user.nationHasCRM)
                putBoolean("must_accept_new_terms", user.updatedTermsRequired)
                putStringSet("feature_set", featureSet)
                putStringSet("user_roles", roles)
                putBoolean("can_delete_own_account", user.canDeleteOwnAccount)
                val messages = user.unreadMessages
                // A missing count removes the key so the Int.MIN_VALUE default turns it into null
                // on the next read.
                if (messages == null) {
                    remove("unread_messages")
                } else {
                    putInt("unread_messages", messages)
                }
                putString("cell_phone", user.cellPhone)
            }
        }
        // Each update, whether or not anything was stored, asks for the push token to be
        // registered again.
        shouldRegisterPushTokenToServer = true
    }

    override fun setTermsAccepted() {
        prefs.edit {
            putBoolean("must_accept_new_terms", false)
        }
    }

    override fun hasBookingFeature() = features.contains(UserFeature.Booking)

    override val firstName get() = prefs.getString("first_name", "") ?: ""

    override val lastName get() = prefs.getString("last_name", "") ?: ""

    override val fullName get() = prefs.getString("full_name", "")!!

    override val personId get() = prefs.getString("id", "")!!

    /**
     * Stores the activity's fully qualified class name, the fragment ordinal and a string resource id.
     * checkpointClass, checkpointFragment and checkpointTitleId read them back.
     */
    override fun setCheckpoint(activity: Activity, fragment: MainFragment, stringResource: Int) {
        val className = activity.javaClass.name
        prefs.edit {
            putString("checkpoint", className)
                .putInt("checkpoint_fragment", fragment.ordinal)
                .putInt("checkpoint_string", stringResource)
        }
    }

    override val checkpointClass: Class<*>?
        get() {
            // A missing checkpoint becomes an empty name, which Class.forName rejects with
            // ClassNotFoundException, giving null.
            val className = prefs.getString("checkpoint", null).orEmpty()
            return try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                Logger.logError(e, "Could not find class $className")
                null
            }
        }

    /**
     * The stored ordinal, default 0, is matched against the current entries and an out-of-range
     * value falls back to Home; reordering MainFragment entries changes which fragment a saved
     * checkpoint means.
     */
    override val checkpointFragment get() =
        MainFragment.entries.find { it.ordinal == prefs.getInt("checkpoint_fragment", 0) }
            ?: MainFragment.Home

    @SuppressLint("ApplySharedPref")
    override fun updatePersonId(personId: String) {
        // commit makes the new id reach storage before the call returns.
        prefs.edit(commit = true) { putString("id", personId) }
    }

    override fun hasEventBasedAutomationFeature() = features.contains(UserFeature.SmartPlugAlarmAutomation)

    override fun hasEvdaVoAutomationFeature() = features.contains(UserFeature.SmartPlugAutomation)

    override fun hasFeatureAnnouncement() = features.contains(UserFeature.FeatureAnnouncement)

    override fun hasArmingAutomationFeature() = features.contains(UserFeature.ScheduledArming)

    override fun hasNewOnboarding() = features.contains(UserFeature.NewOnboarding)

    override fun hasAppUpdatePopUp() = features.contains(UserFeature.AppUpdatePopUp)

    override fun hasVideoRecordingAutomation() = features.contains(UserFeature.VideoRecordingAutomation)

    override fun hasTemperatureNotifications() = features.contains(UserFeature.TemperatureNotifications)

    override fun hasAppearanceSettingsFeature() = features.contains(UserFeature.AppearanceSettings)

    override fun hasCommunicationHub() = features.contains(UserFeature.CommunicationHub)

    override val isArcDalsaTroEnabled get() = features.contains(UserFeature.ArcDalsaTro)

    override fun hasEditKeyTags() = features.contains(UserFeature.EditKeyTags)

    /**
     * Returns 0 when no checkpoint was saved, which RealTranslationService.getStringById answers
     * with an empty string.
     */
    override val checkpointTitleId: Int
        get() = prefs.getInt("checkpoint_string", 0)

    override fun hasChatInApp(): Boolean = features.contains(UserFeature.ChatInApp)
    override fun hasChatInAppSingleDomain(): Boolean = features.contains(UserFeature.ChatInAppSingleDomain)

    override fun hasChatInAppAuthentication(): Boolean = features.contains(UserFeature.ChatInAppAuthentication)

    override fun hasChimeSettings(): Boolean = features.contains(UserFeature.ChimeSettings)

    /**
     * Defaults to true when unset, so a fresh install or a cleared file leads to registering the
     * token.
     */
    override var shouldRegisterPushTokenToServer: Boolean
        get() = prefs.getBoolean("should_register_push_token_to_server", true)
        set(value) { prefs.edit { putBoolean("should_register_push_token_to_server", value) } }
}
