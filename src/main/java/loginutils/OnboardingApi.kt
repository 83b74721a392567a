package loginutils

import com.selvozo.configuration.utils.LoginType

/**
 * How the start screen signs the user in: the Auth0 universal (web) login unless set otherwise.
 */
class OnboardingApi(val loginType: LoginType = LoginType.UNIVERSAL_LOGIN)
