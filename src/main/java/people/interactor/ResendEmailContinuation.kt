/*
 * Asks the email repository's people repository to resend the email and returns that call's
 * result.
 */
package people.interactor

import app.actions2.EmailRepository

suspend fun EmailRepository.resendEmail() =
    peopleRepository.resendEmail()
