package demo.login

import com.selvozo.models.LoginResponse
import com.selvozo.models.MainFragment

/**
 * Convenience data class to hold login result data copied out of a [LoginResponse], so that it is
 * available in the same way to the rest of the code.
 */
internal data class DemoLoginState(
    val authorizationToken: String,
    val authorizationUserId: String,
    val cellPhone: String,
    val checkpointClass: Class<*>? = null,
    val checkpointFragment: MainFragment,
    val checkpointTitleId: Int = 0,
    val loginResponse: LoginResponse,
    val faqPageUrl: String,
    val customerNumber: String,
    val customerServiceNumber: String,
    val roles: Set<String>,
    val supportsInvoices: Boolean = true,
    val termsUrl: String,
    val updatedTermsRequired: Boolean,
    val username: String,
    val canPartialArm: Boolean = true,
    val canBrameNia: Boolean,
    val hasFeedbackOptionAvailable: Boolean,
    val hasGooglePlayReviewAvailable: Boolean,
    val panelCodeLength: Int,
    val panelDisplayName: String,
    val panelId: String,
    val smsCode: String?,
    val brameNiaEnabled: Boolean,
    val shouldRegisterPushTokenToServer: Boolean,
    val unreadMessages: Int?,
    val needsDalsaTro: Boolean = false,
) {

    /**
     * Resolved eagerly, so building this state throws NullPointerException when the response has
     * no user; build it only from a response that carries one.
     */
    private val user = loginResponse.user!!

    /**
     * Initializers run in declaration order, so user is already resolved here; this block must
     * stay below it.
     */
    init {
        // Reads the id of the resolved user once on creation.
        user.userId
    }

}
