package app.paging

import app.bundle.ServiceBundle
import com.selvozo.models.Login

/**
 * The signed-in user as the feedback screens read it: the login and the feedback services, whose
 * store counts the review triggers and keeps the last feedback date.
 */
class UserSession(
    val login: Login,
    val storage: ServiceBundle,
)
