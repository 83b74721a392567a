/*
 * Provides a fixed, in-memory demo account behind the Login interface instead of a server-backed
 * session. All account data lives in one immutable DemoLoginState held in loginState. Every setter
 * and mutating method swaps in a copy of that state, and getters read either its top-level fields
 * or the User nested in its loginResponse. logout rebuilds the initial state, so any change made
 * through the setters lasts only until then. Most feature checks return constants, while booking
 * and isArcDalsaTroEnabled follow the demo user's feature set.
 */
package login

import android.app.Activity
import app.branding.Branding
import com.selvozo.data.dto.people.PersonMeDto
import com.selvozo.models.Login
import com.selvozo.models.LoginResponse
import com.selvozo.models.MainFragment
import com.selvozo.models.Resources
import com.selvozo.models.User
import com.selvozo.models.UserFeature
import demo.assets.DemoAssets
import demo.fallbacks.DemoFallbacks
import demo.loader.DemoDataLoader
import demo.login.DemoLoginState
import demo.parsers.DemoParsers

class DemoLogin(
    private val store: Branding
) : Login {
    /**
     * The only mutable field. It is replaced with copies rather than changed in place, so each
     * setter below is a single reassignment.
     */
    private var loginState = createDemoLoginState()

    /**
     * Runs once at construction and again on every logout. The first and last name come from the
     * personMe demo asset through DemoDataLoader. The result is cast to PersonMeDto, so a loader
     * result of any other type throws ClassCastException here.
     */
    private fun createDemoLoginState(): DemoLoginState {
        val loginResponse = LoginResponse(
            authorizationToken = "demo-token",
            user = User(
                firstName = (DemoDataLoader.load(DemoAssets.personMe, DemoParsers(5), DemoFallbacks(2)) as PersonMeDto).firstName,
                lastName = (DemoDataLoader.load(DemoAssets.personMe, DemoParsers(5), DemoFallbacks(2)) as PersonMeDto).lastName,
                userCultureInfo = "nb-NO",
                customerNo = "10000000",
                nationId = 2,
                countryCode = "NO",
                personId = "1",
                userId = 1,
                nationHasCRM = true,
                roles = emptySet(),
                features = setOf(UserFeature.Booking, UserFeature.ArcDalsaTro),
            ),
            resources = Resources(
                faqUrl = "https://www.company.example/kundeservice/",
                customerServicePhone = "900 00000",
                termsUrl = "https://minside.company.example/user/terms/2/nb-NO"
            )
        )
        // faqPageUrl and termsUrl here differ from those in loginResponse.resources. The getters
        // read these top-level fields, not the resources.
        return DemoLoginState(
            authorizationToken = "demo-token",
            authorizationUserId = "1",
            smsCode = null,
            cellPhone = "+4700000000",
            checkpointFragment = MainFragment.Home,
            loginResponse = loginResponse,
            faqPageUrl = "https://www.company.example/kundeservice/faq/",
            customerNumber = "123456789",
            customerServiceNumber = "900 00000",
            roles = emptySet(),
            termsUrl = "https://minside.company.example/User/Terms/",
            updatedTermsRequired = false,
            username = "demo@company.example",
            hasFeedbackOptionAvailable = false,
            hasGooglePlayReviewAvailable = false,
            canBrameNia = false,
            panelCodeLength = 4,
            panelDisplayName = "",
            panelId = "1",
            brameNiaEnabled = false,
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

    /**
     * The initial state already has updatedTermsRequired false, so in this demo the flag stays
     * false either way.
     */
    override fun setTermsAccepted() {
        loginState = loginState.copy(updatedTermsRequired = false)
    }

    override var shouldRegisterPushTokenToServer: Boolean
        get() = loginState.shouldRegisterPushTokenToServer
        set(shouldRegisterPushTokenToServer) {
            // Stores the flag in a new state copy. logout resets it to false.
            loginState =
                loginState.copy(shouldRegisterPushTokenToServer = shouldRegisterPushTokenToServer)
        }

    /** The demo user; the state is always built with one. */
    private val user: User
        get() = loginState.loginResponse.user!!

    /**
     * A null country code reads as an empty string. The demo user has "NO", so this returns "NO".
     */
    override val countryCode: String
        get() = user.countryCode ?: ""

    /**
     * The !! throws NullPointerException if nationId is null. The demo user sets it to 2.
     */
    override val nationId: Int
        get() = user.nationId!!

    override val personId: String
        get() = user.personId!!

    override val hasCrm: Boolean
        get() = user.nationHasCRM

    /**
     * Each read returns a new mutable set, so a caller adding or removing features does not change
     * the user held in the state.
     */
    override val features: MutableSet<UserFeature>
        get() = user.features.toMutableSet()

    /**
     * The getter turns a null smsCode into "", so callers never see null even though the type
     * allows it. The state starts with smsCode null, so the first read gives "". The setter stores
     * the value as given, null included.
     */
    override var pinCode: String?
        get() = loginState.smsCode ?: ""
        set(value) {
            loginState = loginState.copy(smsCode = value)
        }

    override var hasGooglePlayReviewAvailable: Boolean
        get() = loginState.hasGooglePlayReviewAvailable
        set(hasGooglePlayReviewAvailable) {
            loginState = loginState.copy(hasGooglePlayReviewAvailable = hasGooglePlayReviewAvailable)
        }

    /**
     * Ignores the response, so the demo state keeps its fixed values after a login result arrives.
     */
    override fun update(result: LoginResponse) {}

    override var hasFeedbackOptionAvailable: Boolean
        get() = loginState.hasFeedbackOptionAvailable
        set(hasFeedbackOptionAvailable) {
            loginState = loginState.copy(hasFeedbackOptionAvailable = hasFeedbackOptionAvailable)
        }

    /**
     * Always Home. It neither reads loginState.checkpointFragment nor reflects setCheckpoint,
     * which does nothing.
     */
    override val checkpointFragment: MainFragment get() = MainFragment.Home

    override val checkpointTitleId: Int get() = 0

    override val checkpointClass: Class<*>? get() = null

    override fun setCheckpoint(
        activity: Activity, fragment: MainFragment,
        checkPointFragmentTitleId: Int
    ) {}

    /**
     * Restores every field to its initial value, including pinCode, the push-token flag,
     * unreadMessages and any personId set through updatePersonId.
     */
    override fun logout() {
        loginState = createDemoLoginState()
    }

    /**
     * Converts the demo user's numeric id 1 to "1".
     */
    override val userId: String get() = user.userId.toString()

    override val firstName: String
        get() = user.firstName ?: ""

    override val lastName: String
        get() = user.lastName ?: ""

    override val fullName: String
        get() = user.getFullName()

    override fun hasEvdaVoAutomationFeature(): Boolean = false

    override fun hasVideoRecordingAutomation(): Boolean = true

    override fun hasEventBasedAutomationFeature(): Boolean = false

    override fun hasArmingAutomationFeature(): Boolean = false

    override fun hasFeatureAnnouncement(): Boolean = false

    override fun hasNewOnboarding(): Boolean = false

    /**
     * Follows the features set, which the demo state fills with Booking and ArcDalsaTro.
     */
    override val isArcDalsaTroEnabled: Boolean get() = user.features.contains(UserFeature.ArcDalsaTro)

    override fun hasChimeSettings(): Boolean = true

    override fun hasAppUpdatePopUp(): Boolean = false

    /**
     * Rebuilds three nested levels (state, response, user) because each is copied rather than
     * mutated. For example, updatePersonId("42") makes personId return "42" until logout brings
     * back "1". The !! throws if the response has no user.
     */
    override fun updatePersonId(personId: String) {
        loginState = loginState.copy(loginResponse = loginState.loginResponse.copy(user = loginState.loginResponse.user!!.copy(personId = personId)))
    }

    override fun hasEditKeyTags(): Boolean = false

    override fun hasAppearanceSettingsFeature(): Boolean = true

    /**
     * True for the demo user, whose features include Booking.
     */
    override fun hasBookingFeature(): Boolean = user.features.contains(UserFeature.Booking)

    override fun hasCommunicationHub(): Boolean = true

    /**
     * Reads the state's own roles, which start empty, not user.roles.
     */
    override val roles: Set<String>
        get() = loginState.roles

    override fun hasChatInApp(): Boolean = false
    override fun hasChatInAppSingleDomain(): Boolean = false
    override fun hasChatInAppAuthentication(): Boolean = false
    override fun hasTemperatureNotifications(): Boolean = true

    override val supportsInvoices: Boolean
        get() = true

    /**
     * Starts as null and stays null until a caller sets a count.
     */
    override var unreadMessages: Int?
        get() = loginState.unreadMessages
        set(unreadMessages) {
            loginState = loginState.copy(unreadMessages = unreadMessages)
        }

    override val canDeleteOwnAccount: Boolean
        get() = false

    override fun hasJupiterTC(): Boolean {
        return false
    }
}
