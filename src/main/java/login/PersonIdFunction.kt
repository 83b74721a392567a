package login

import com.selvozo.models.temperatures.TemperatureAlertDto
import demo.login.DemoLoginState

// SAM wrapper — stands in for a plain (Any?) -> Any? lambda
internal class PersonIdFunction(
    @JvmField val value: String,
    @JvmField val mode: Int
) : (Any?) -> Any? {

    /**
     * The argument type must match the mode, or the cast throws ClassCastException.
     */
    override fun invoke(it: Any?): Any? {
        return when (mode) {
            0 -> { // sets the person id on the login state
                val itState = it as DemoLoginState
                // Throws if the login response has no user.
                itState.copy(
                    loginResponse = itState.loginResponse.copy(
                        user = itState.loginResponse.user!!.copy(
                            personId = value
                        )
                    )
                )
            }
            else -> { // accepts a temperature alert whose id matches
                val dto = it as TemperatureAlertDto
                dto.id == value
            }
        }
    }
}
