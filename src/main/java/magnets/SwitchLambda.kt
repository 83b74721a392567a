/*
 * Packs seven unrelated one-argument actions into one function object chosen by kind. Each branch
 * casts the argument to its own expected type.
 */
package magnets

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.selvozo.models.lanredex.EntranceDeviceDto
import com.selvozo.models.evdavo.SmartPlugDto
import logging.Logger
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import smscode.SmsCodeResult

class SwitchLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (kind) {
        // Only checks the argument's type, and a value of any other type throws
        // ClassCastException.
        0 -> { p0 as EntranceDeviceDto; Unit }
        1 -> {
            val error = p0 as SmsCodeResult.Failure
            Logger.log("Sms code was invalid, error: $error")
            Unit
        }
        2 -> { (p0 as SemanticsPropertyReceiver).heading(); Unit }
        // Returns the negated integer, for example 5 gives -5.
        3 -> -(p0 as Int)
        4 -> { (p0 as SemanticsPropertyReceiver).role = Role.Button; Unit }
        // Returns a copy of the plug with status set to "on", leaving the argument unchanged.
        5 -> (p0 as SmartPlugDto).copy(status = "on")
        else -> (p0 as Modifier).testTag("Account.Screen.Information.Password")
    }
}
