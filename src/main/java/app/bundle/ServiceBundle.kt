/*
 * Holds a feedback API, a feedback timer and an account API together as one value.
 */
package app.bundle

import app.feedback.api.FeedbackApi
import app.feedback.api.FeedbackTimer
import app.data.api.AccountApi

class ServiceBundle(
    val client: FeedbackApi,
    val store: FeedbackTimer,
    val settings: AccountApi
)
