/*
 * Sealed phone-input state; Idle is an object carrying no data.
 */
package app.phone.number

sealed class PhoneInputState {

    object Idle : PhoneInputState()
}
