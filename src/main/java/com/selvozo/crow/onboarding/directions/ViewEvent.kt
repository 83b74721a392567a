/*
 * Screen inputs: a save carrying an SMS code, or edited directions text.
 */
package com.selvozo.crow.onboarding.directions

sealed class ViewEvent {
    data class Save(val smsCode: String): ViewEvent()
    data class Directions(val value: String): ViewEvent()
}
