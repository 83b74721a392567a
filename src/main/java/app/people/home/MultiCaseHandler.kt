/*
 * Holds several small functions behind one function type, selected by caseId. Each branch casts
 * arg to the type it needs and returns a value, and branches that only cause side effects return
 * Unit. The branches log SMS validation failures, format a map entry, cancel a lock change, set
 * foreground colours, adjust Compose semantics and derive a product key.
 */
package app.people.home

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.design.ForegroundColors
import app.json.QuotedStrings
import app.logging.AppLogger
import app.products.ProductItem
import app.validation.SmsValidation
import com.selvozo.crow.home.products.locks.model.LockStatusUiModel
import com.selvozo.crow.home.products.locks.model.LockUiModel
import com.selvozo.domain.panel.model.locks.LockStatusModel

// Each caseId selects a separate function; its result is returned.
class MultiCaseHandler(val caseId: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            0 -> {
                // Cases 0 and 1 log the same message, while the fallback branch logs a different
                // one about adding a user.
                val error = arg as SmsValidation.Failure
                AppLogger.log("Sms code was invalid, error: $error")
                return Unit
            }
            1 -> {
                val error = arg as SmsValidation.Failure
                AppLogger.log("Sms code was invalid, error: $error")
                return Unit
            }
            2 -> {
                val entry = arg as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value
                val builder = StringBuilder()
                // The key is written by QuotedStrings.appendQuoted, followed by a colon and the
                // value's string form. StringBuilder writes null as "null", so a null value ends
                // the text in ":null".
                QuotedStrings.appendQuoted(key, builder)
                builder.append(':')
                builder.append(value)
                return builder.toString()
            }
            3 -> {
                val model = arg as LockUiModel
                val previousStatus = model.previousLockStatus
                // The lock goes back to its previous status, or to Unknown when none was kept,
                // with the pending status cleared and the UI status set to CANCELLED.
                return model.copy(
                    lockStatus = previousStatus ?: LockStatusModel.Unknown,
                    pendingStatus = null,
                    uiStatus = LockStatusUiModel.CANCELLED
                )
            }
            4 -> {
                // ARGB colour values
                val colors = arg as ForegroundColors
                colors.primary = 3843890459L
                colors.secondary = 3424460059L
                colors.tertiary = 2149391643L
                colors.negative = 4291102480L
                colors.action = 4279662525L
                return Unit
            }
            5 -> {
                (arg as SemanticsPropertyReceiver).testTagsAsResourceId = true
                return Unit
            }
            6 -> {
                return Unit
            }
            7 -> return arg
            // Items whose product types are equal give the same hash number.
            8 -> return (arg as ProductItem).product.type.hashCode()
            else -> {
                val error = arg as SmsValidation.Failure
                AppLogger.log("Invalid Sms. Aborting adding a user: $error")
                return Unit
            }
        }
    }
}
