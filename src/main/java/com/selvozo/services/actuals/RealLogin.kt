/*
 * Keeps a signed-in user's account details, panel settings and last screen checkpoint in
 * SharedPreferences and serves them back through the Login interface. Every getter reads the
 * preferences afresh, so nothing is cached and a value is visible as soon as an editor's apply()
 * runs. Data comes in through the two update overloads, the pin and panel setters and
 * setTermsAccepted. logout wipes the whole store and then runs the userLoggedOff and
 * goToStartScreen callbacks in that order. Absent keys read as empty strings, false, -1 or 0.
 */
package com.selvozo.services.actuals

import android.app.Activity
import android.content.SharedPreferences
import com.selvozo.models.LoginResult
import com.selvozo.models.MainFragment
import com.selvozo.models.Panel
import com.selvozo.models.UserFeature
import com.selvozo.models.VideoStatus
import com.selvozo.services.Login

/**
 * The preferences object is the only storage. The two callbacks are invoked only by logout.
 */
class RealLogin(
    private val preferences: SharedPreferences,
    private val goToStartScreen: () -> Unit,
    private val userLoggedOff: () -> Unit
) : Login {

    override val customerServiceNumber: String
        get() = preferences.getString(CUSTOMER_SERVICE_NUMBER, "")!!

    /**
     * True only when the customer number is non-blank and the stored nation id is 1, 2 or 4. A
     * missing nation id reads as -1, so it yields false. For example, nation 2 with customer "A1"
     * gives true, and nation 3 gives false.
     */
    override val supportsInvoices: Boolean
        get() = !customerNumber.isBlank() && listOf(
            1,
            2,
            4
        ).contains(
            preferences.getInt(
                NATION_ID,
                -1
            )
        )

    override val customerNumber: String
        get() = preferences.getString(CUSTOMER_NUMBER, "")!!

    override val username: String
        get() = preferences.getString(USER, "")!!

    override val password: String
        get() = preferences.getString(SECRET, "")!!

    /**
     * This default URL is returned until an update stores one.
     */
    override val termsUrl: String
        get() = preferences.getString(TERMS_URL, "https://account.example/User/Terms/")!!

    override val fullName: String
        get() = preferences.getString(FULL_NAME, "")!!

    override val hasCrm: Boolean
        get() = preferences.getBoolean(HAS_CRM, false)

    override val userId: String
        get() = preferences.getString(USER_ID, "")!!

    override var pinCode: String
        get() = preferences.getString(PREVIOUS_PIN, "")!!
        set(value) {
            preferences.edit().putString(PREVIOUS_PIN, value).apply()
        }

    override var panelId: String
        get() = preferences.getString(PANEL_ID, "")!!
        set(value) {
            preferences.edit().putString(PANEL_ID, value).apply()
        }

    /**
     * This flag and the other panel values below are read-only to callers. They are written only
     * by update(panel) through the private setters.
     */
    override val canBrameNia: Boolean
        get() = preferences.getBoolean(CAN_QUICK_ARM, false)

    private fun setCanBrameNia(value: Boolean) {
        preferences.edit()
            .putBoolean(CAN_QUICK_ARM, value)
            .apply()
    }

    override val brameNiaEnabled: Boolean
        get() = preferences.getBoolean(QUICK_ARM, false)

    private fun setBrameNiaEnabled(value: Boolean) {
        preferences.edit()
            .putBoolean(QUICK_ARM, value).apply()
    }

    override val canPartialArm: Boolean
        get() = preferences.getBoolean(PARTIAL_ARM, false)

    private fun setCanPartialArm(value: Boolean) {
        preferences.edit().putBoolean(PARTIAL_ARM, value).apply()
    }

    /**
     * Reads -1 until a panel has been stored.
     */
    override val panelCodeLength: Int
        get() = preferences.getInt(CODE_LENGTH, -1)

    private fun setPanelCodeLength(value: Int) {
        preferences.edit().putInt(CODE_LENGTH, value).apply()
    }

    override val panelDisplayName: String
        get() = preferences.getString(DISPLAY_NAME, "")!!

    private fun setPanelDisplayName(value: String) {
        preferences.edit().putString(DISPLAY_NAME, value).apply()
    }

    override val updatedTermsRequired: Boolean
        get() = preferences.getBoolean(MUST_ACCEPT_NEW_TERMS, false)

    /**
     * Both the username and the password must be non-empty. A cleared store therefore reports
     * false.
     */
    override val hasStoredCredentials: Boolean
        get() = this.username.isNotEmpty() && this.password.isNotEmpty()

    override fun setTermsAccepted() {
        preferences.edit()
            .putBoolean(MUST_ACCEPT_NEW_TERMS, false)
            .apply()
    }

    override fun passwordMatchesStored(candidate: String): Boolean = candidate == this.password

    /**
     * getInt cannot return null, so Int.MIN_VALUE serves as the "absent" marker. A genuinely
     * stored Int.MIN_VALUE would also read back as null.
     */
    override var unreadMessages: Int?
        get() = preferences.getInt(UNREAD_MESSAGES, Int.MIN_VALUE)
            .let { if (it == Int.MIN_VALUE) null else it }
        set(value) {
            preferences.edit().apply {
                // Removing the key, rather than writing a number, is what makes the getter return
                // null afterwards.
                if (value == null) remove(UNREAD_MESSAGES)
                else putInt(UNREAD_MESSAGES, value)
            }.apply()
        }

    /**
     * Resolves the activity class name written by setCheckpoint. A missing key becomes "", and
     * Class.forName fails on it. That failure, or one from a renamed class, is caught and returned
     * as null.
     */
    override val checkpointClass: Class<*>?
        get() {
            val name = preferences.getString("checkpoint", null)
            return try {
                Class.forName(name ?: "")
            } catch (exception: Exception) {
                null
            }
        }

    /**
     * Requires both the Inbox feature and a known unread count.
     */
    override fun hasInbox(): Boolean = features.contains(UserFeature.Inbox) && unreadMessages != null

    override val isArcDalsaTroEnabled: Boolean
        get() = features.contains(UserFeature.ArcDalsaTro)

    /**
     * Rebuilds the enum values from the names stored by update. A stored name that matches no
     * UserFeature constant makes valueOf throw.
     */
    override val features: Set<UserFeature>
        get() = preferences.getStringSet(FEATURE_SET_KEY, emptySet())!!
            .map { UserFeature.valueOf(it) }
            .toSet()

    override var needsDalsaTro: Boolean
        get() = preferences.getBoolean(NEEDS_VIDEO_CONSENT_KEY, false)
        set(value) {
            preferences.edit().putBoolean(NEEDS_VIDEO_CONSENT_KEY, value).apply()
        }

    override val roles: Set<String>
        get() = preferences.getStringSet(USER_ROLES_KEY, emptySet())!!

    override val checkpointTitleId: Int
        get() = preferences.getInt("checkpoint_string", 0)

    /**
     * Matches the stored ordinal, which defaults to 0, against the enum constants and falls back
     * to Home when none has that ordinal. Stored values depend on MainFragment's declaration
     * order, so reordering the enum changes which fragment an old checkpoint restores.
     */
    override val checkpointFragment: MainFragment
        get() = MainFragment.values().find {
            it.ordinal == preferences.getInt(
                "checkpoint_fragment",
                0
            )
        }
            ?: MainFragment.Home

    /**
     * All three checkpoint keys go into one editor, so they are applied together.
     */
    override fun setCheckpoint(activity: Activity, fragment: MainFragment, title: Int) {
        preferences.edit()
            .putString("checkpoint", activity.javaClass.name)
            .putInt("checkpoint_fragment", fragment.ordinal)
            .putInt("checkpoint_string", title)
            .apply()
    }

    override fun logout() {
        // Clearing first means both callbacks already see an empty store.
        clear()
        userLoggedOff()
        goToStartScreen()
    }

    override val authorizationToken: String
        get() = preferences.getString(AUTHORIZATION_TOKEN, "")!!

    override fun clear() {
        // Removes every key, including panel settings, the pin and the checkpoint, not just the
        // user's credentials.
        preferences.edit().clear().apply()
    }

    override fun updatePassword(newPassword: String) {
        preferences.edit().putString(SECRET, newPassword).apply()
    }

    /**
     * Writes only when the result carries both resources and a user. Otherwise nothing changes,
     * not even the username and secret passed in. A null nationId is stored as -1 and a null
     * userId as "".
     */
    override fun update(username: String, secret: String, result: LoginResult) {
        val resources = result.resources
        val user = result.user
        // Features are stored by name so the features getter can map them back with valueOf. A
        // missing user or list gives an empty set.
        val featureSet = user?.features?.map { it.name }?.toSet().orEmpty()
        val userRoles = user?.roles?.toSet().orEmpty()

        if (resources != null && user != null) {
            preferences.edit()
                .putInt(NATION_ID, user.nationId ?: -1)
                .putString(USER_ID, user.userId?.toString() ?: "")
                .putString(USER, username)
                .putString(SECRET, secret)
                .putString(CUSTOMER_SERVICE_NUMBER, resources.customerServicePhone)
                .putString(TERMS_URL, resources.termsUrl)
                .putString(AUTHORIZATION_TOKEN, result.authorizationToken)
                .putString(CUSTOMER_NUMBER, user.customerNo)
                .putString(FULL_NAME, user.fullName)
                .putBoolean(HAS_CRM, user.nationHasCRM)
                .putBoolean(MUST_ACCEPT_NEW_TERMS, user.updatedTermsRequired)
                .putStringSet(FEATURE_SET_KEY, featureSet)
                .putStringSet(USER_ROLES_KEY, userRoles).apply {
                    // This block is Kotlin's scope apply, which returns the same editor. The
                    // trailing apply() is the editor's own call that writes the batch.
                    if (user.unreadMessages == null) remove(UNREAD_MESSAGES)
                    else putInt(UNREAD_MESSAGES, user.unreadMessages)
                }
                .apply()
        }
    }

    /**
     * Each setter below opens and applies its own editor, so the panel fields are written in
     * separate edits, not one batch.
     */
    override fun update(panel: Panel) {
        panelId = panel.panelId
        setPanelCodeLength(panel.panelCodeLength)
        setPanelDisplayName(panel.displayName)
        setCanPartialArm(panel.canPartialArm)
        setBrameNiaEnabled(panel.brameNiaEnabled)
        setCanBrameNia(panel.canBrameNia)
        // True only when video is Installed, arcDalsaTro is still null and the panel grants
        // changeDalsaTro access.
        needsDalsaTro = panel.video == VideoStatus.Installed &&
            panel.arcDalsaTro == null &&
            panel.hasAccessTo.changeDalsaTro
    }

    /**
     * These strings are the on-disk keys. Changing one leaves data already saved under the old key
     * unread.
     */
    companion object {
        // stored property keys
        private const val USER_ID = "user_id"
        private const val USER = "username"
        /**
         * Unlike the other keys, this one is not private, so code outside this class can address
         * the same entry.
         */
        const val SECRET = "secret"
        private const val TERMS_URL = "terms_url"
        private const val CUSTOMER_SERVICE_NUMBER = "customer_service_number"
        private const val NATION_ID = "nation_id"
        private const val AUTHORIZATION_TOKEN = "auth_token"
        private const val CUSTOMER_NUMBER = "customer_number"
        private const val FULL_NAME = "full_name"
        private const val HAS_CRM = "has_crm"
        private const val UNREAD_MESSAGES = "unread_messages"
        private const val MUST_ACCEPT_NEW_TERMS = "must_accept_new_terms"
        private const val FEATURE_SET_KEY = "feature_set"
        private const val USER_ROLES_KEY = "user_roles"

        // panel keys
        private const val PREVIOUS_PIN = "previous_pin"
        private const val CODE_LENGTH = "code_length"
        private const val DISPLAY_NAME = "display_name"
        private const val QUICK_ARM = "quick_arm"
        private const val PARTIAL_ARM = "partial_arm"
        private const val CAN_QUICK_ARM = "can_quick_arm"
        private const val PANEL_ID = "panel_id"
        /**
         * The stored key text differs from the constant's name, so look up by the constant rather
         * than the string.
         */
        private const val NEEDS_VIDEO_CONSENT_KEY = "arc_consent"
    }
}
