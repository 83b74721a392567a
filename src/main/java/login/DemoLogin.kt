package login

import android.app.Activity
import app.branding.Branding
import branding.defaults.BrandDefaults
import branding.values.BrandValues
import com.selvozo.data.dto.people.PersonMeDto
import com.selvozo.models.Login
import com.selvozo.models.LoginResponse
import com.selvozo.models.MainFragment
import com.selvozo.models.Resources
import com.selvozo.models.User
import com.selvozo.models.UserFeature
import config.BuildConfig
import demo.assets.DemoAssets
import demo.fallbacks.DemoFallbacks
import demo.loader.DemoDataLoader
import demo.login.DemoLoginState
import demo.parsers.DemoParsers

/**
 * Login backed by a fixed in-memory demo state. Server login responses and checkpoints are
 * ignored.
 */
class DemoLogin(
    private val store: Branding
) : Login {
    /**
     * Each setter replaces this with a modified copy. Logout rebuilds it, dropping pin code, terms
     * acceptance and every flag set since.
     */
    private var loginState = createDemoLoginState()

    private fun createDemoLoginState(): DemoLoginState {
        val loginResponse = LoginResponse(
            token = "demo-token",
            user = User(
                firstName = (DemoDataLoader.load(DemoAssets.personMe, DemoParsers(5), DemoFallbacks(2)) as PersonMeDto).firstName,
                lastName = (DemoDataLoader.load(DemoAssets.personMe, DemoParsers(5), DemoFallbacks(2)) as PersonMeDto).lastName,
                cultureInfo = "nb-NO",
                customerNumber = "10000000",
                nationId = 2,
                countryCode = "NO",
                personId = "1",
                userId = 1,
                nationHasCRM = true,
                roles = emptySet(),
                smartHomeEnabled = false,
                features = setOf(UserFeature.Booking, UserFeature.ArcDalsaTro),
                accessLevel = 0
            ),
            resources = Resources(
                faqPageUrl = "https://www.company.example/kundeservice/",
                customerServiceNumber = "900 00000",
                termsUrl = "https://minside.company.example/user/terms/2/nb-NO"
            )
        )
        return DemoLoginState(
            password = "",
            smsCode = "",
            cellPhone = "+4700000000",
            checkPointFragment = MainFragment.Home,
            loginResponse = loginResponse,
            faqPageUrl = "https://www.company.example/kundeservice/faq/",
            customerNumber = "123456789",
            customerServiceNumber = "900 00000",
            roles = emptySet(),
            termsUrl = "https://minside.company.example/User/Terms/",
            updatedTermsRequired = false,
            username = "demo@company.example",
            isDebug = BuildConfig.DEBUG,
            hasFeedbackOptionAvailable = false,
            hasGooglePlayReviewAvailable = false,
            brandId = (store.select(BrandValues(2), BrandDefaults(4)) as Number).toInt(),
            flavor = BuildConfig.FLAVOR,
            versionName = BuildConfig.VERSION_NAME,
            pinCode = null,
            hasChatInApp = BuildConfig.DEBUG,
            shouldRegisterPushTokenToServer = false,
            unreadMessages = null
        )
    }

    override val username: String
        get() = loginState.username

    override val cellPhone: String
        get() = loginState.cellPhone

    override val customerServiceNumber: String
        get() = loginState.customerServiceNumber

    override val faqPageUrl: String
        get() = loginState.faqPageUrl

    override val customerNumber: String
        get() = loginState.customerNumber

    override val termsUrl: String
        get() = loginState.termsUrl

    override val updatedTermsRequired: Boolean
        get() = loginState.updatedTermsRequired

    override fun setTermsAccepted() {
        loginState = loginState.copy(updatedTermsRequired = false)
    }

    override var shouldRegisterPushTokenToServer: Boolean
        get() = loginState.shouldRegisterPushTokenToServer
        set(shouldRegisterPushTokenToServer) {
            loginState =
                loginState.copy(shouldRegisterPushTokenToServer = shouldRegisterPushTokenToServer)
        }

    override val countryCode: String
        get() = loginState.user.countryCode

    /**
     * Throws if nationId is null.
     */
    override val nationId: Int
        get() = loginState.user.nationId!!

    /**
     * Throws if personId is null.
     */
    override val personId: String
        get() = loginState.user.personId!!

    override val hasCrm: Boolean
        get() = loginState.user.nationHasCRM

    override val features: Set<UserFeature>
        get() = loginState.user.features

    /**
     * A null pin code reads as an empty string.
     */
    override var pinCode: String
        get() = loginState.pinCode ?: ""
        set(value) {
            loginState = loginState.copy(pinCode = value)
        }

    override var hasGooglePlayReviewAvailable: Boolean
        get() = loginState.hasGooglePlayReviewAvailable
        set(hasGooglePlayReviewAvailable) {
            loginState = loginState.copy(hasGooglePlayReviewAvailable = hasGooglePlayReviewAvailable)
        }

    /**
     * The demo session keeps its own state, so server responses are not applied.
     */
    override fun update(result: LoginResponse) {}

    override var hasFeedbackOptionAvailable: Boolean
        get() = loginState.hasFeedbackOptionAvailable
        set(hasFeedbackOptionAvailable) {
            loginState = loginState.copy(hasFeedbackOptionAvailable = hasFeedbackOptionAvailable)
        }

    /**
     * Checkpoints are not tracked. The fragment is always Home, the title id is 0, the class is
     * null, and setCheckpoint does nothing.
     */
    override fun getCheckpointFragment(): MainFragment = MainFragment.Home

    override fun getCheckpointTitleId(): Int = 0

    override fun getCheckpointClass(): Class<*>? = null

    override fun setCheckpoint(
        activity: Activity, fragment: MainFragment,
        checkPointFragmentTitleId: Int
    ) {}

    /**
     * Resets to a fresh demo state instead of clearing it, so every property still returns demo
     * values after logout.
     */
    override fun logout() {
        loginState = createDemoLoginState()
    }

    override fun getUserId(): String = loginState.user.userId.toString()

    override val firstName: String
        get() = loginState.user.firstName ?: ""

    override val lastName: String
        get() = loginState.user.lastName ?: ""

    override val fullName: String
        get() = loginState.user.fullName

    override fun hasEvdaVoAutomationFeature(): Boolean = false

    override fun hasVideoRecordingAutomation(): Boolean = true

    override fun hasEventBasedAutomationFeature(): Boolean = false

    override fun hasArmingAutomationFeature(): Boolean = false

    override fun hasFeatureAnnouncement(): Boolean = false

    override fun hasNewOnboarding(): Boolean = false

    /**
     * Follows the features set, which the demo state fills with Booking and ArcDalsaTro.
     */
    override fun isArcDalsaTroEnabled(): Boolean = loginState.user.features.contains(UserFeature.ArcDalsaTro)

    override fun hasChimeSettings(): Boolean = true

    override fun hasAppUpdatePopUp(): Boolean = false

    /**
     * Changes personId inside the nested login response. Throws if the response has no user.
     */
    override fun updatePersonId(personId: String) {
        loginState = loginState.copy(loginResponse = loginState.loginResponse.copy(user = loginState.loginResponse.user!!.copy(personId = personId)))
    }

    override fun hasEditKeyTags(): Boolean = false

    override fun hasAppearanceSettingsFeature(): Boolean = true

    override fun hasBookingFeature(): Boolean = loginState.user.features.contains(UserFeature.Booking)

    override fun hasCommunicationHub(): Boolean = true

    override val roles: Set<String>
        get() = loginState.roles

    /**
     * These chat flags are fixed here and do not read the hasChatInApp value stored in the state.
     */
    override fun hasChatInApp(): Boolean = false
    override fun hasChatInAppSingleDomain(): Boolean = false
    override fun hasChatInAppAuthentication(): Boolean = false
    override fun hasTemperatureNotifications(): Boolean = true

    override val supportsInvoices: Boolean
        get() = true

    override fun getUnreadMessages(): Int? = loginState.unreadMessages

    /**
     * Stored as given, including null.
     */
    override fun setUnreadMessages(unreadMessages: Int?) {
        loginState = loginState.copy(unreadMessages = unreadMessages)
    }

    override val canDeleteOwnAccount: Boolean
        get() = false

    override fun hasJupiterTC(): Boolean {
        return false
    }
}
