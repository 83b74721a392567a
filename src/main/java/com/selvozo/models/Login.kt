/*
 * Declares the contract for the signed-in user's session. It covers identity, name and phone
 * fields, support and terms links, roles and a mutable feature set, and mutable flags for unread
 * count, PIN, review, feedback and push registration. update refreshes the session from a
 * LoginResponse, logout ends it, and setCheckpoint records a main screen, title and class. The
 * many has... methods each report whether one feature is available.
 */
package com.selvozo.models

import android.app.Activity

interface Login {

    /**
     * Nullable as well as mutable, so an unknown count is kept apart from zero.
     */
    var unreadMessages: Int?

    val username: String
    val personId: String
    val userId: String

    val firstName: String
    val lastName: String
    val fullName: String

    val countryCode: String
    val cellPhone: String

    val nationId :Int

    var pinCode: String?

    val customerNumber: String

    val customerServiceNumber: String?

    val roles: Set<String>

    var hasGooglePlayReviewAvailable: Boolean

    var hasFeedbackOptionAvailable: Boolean

    val hasCrm: Boolean

    val updatedTermsRequired: Boolean

    val termsUrl: String?

    val faqPageUrl: String?

    val supportsInvoices: Boolean

    val canDeleteOwnAccount: Boolean

    /**
     * Mutable, so holders of a Login can add or remove features in place.
     */
    val features : MutableSet<UserFeature>

    val checkpointFragment: MainFragment
    val checkpointTitleId: Int
    val checkpointClass: Class<*>?

    var shouldRegisterPushTokenToServer: Boolean

    /**
     * Updates the login with fresh data from a login response
     */
    fun update(result: LoginResponse)

    fun updatePersonId(personId: String)

    fun logout()

    /**
     * Will set user to accepted the terms
     */
    fun setTermsAccepted()

    /**
     * The defaults let callers pass only the activity, which gives MainFragment.Home and title 0.
     */
    fun setCheckpoint(activity: Activity, fragment: MainFragment = MainFragment.Home, title: Int = 0)

    fun hasJupiterTC(): Boolean

    fun hasBookingFeature(): Boolean

    fun hasVideoRecordingAutomation(): Boolean

    fun hasAppearanceSettingsFeature(): Boolean

    fun hasNewOnboarding(): Boolean

    fun hasFeatureAnnouncement(): Boolean

    fun hasTemperatureNotifications(): Boolean

    fun hasEvdaVoAutomationFeature(): Boolean

    fun hasEventBasedAutomationFeature(): Boolean

    fun hasArmingAutomationFeature(): Boolean

    fun hasCommunicationHub(): Boolean

    fun hasAppUpdatePopUp(): Boolean

    fun hasChatInApp(): Boolean

    val isArcDalsaTroEnabled: Boolean

    fun hasChatInAppSingleDomain(): Boolean

    fun hasChatInAppAuthentication(): Boolean

    fun hasChimeSettings(): Boolean

    fun hasEditKeyTags(): Boolean
}
