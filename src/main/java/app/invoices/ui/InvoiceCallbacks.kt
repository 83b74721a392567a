package app.invoices.ui

import com.selvozo.crow.account.presentation.model.AccountInvoiceModel
import com.selvozo.models.LockDto
import com.selvozo.models.LockStatus
import app.alarm.state.EventHistory
import demo.data.DemoDateTimes

// Several small callbacks in one class; [kind] picks which one runs.
class InvoiceCallbacks(private val kind: Int) : Function1<Any, Any> {
    /**
     * Any kind other than 0 or 1 runs the lock callback, so arg must then be a LockDto or the cast
     * throws ClassCastException.
     */
    override fun invoke(arg: Any): Any {
        return when (kind) {
            0 -> { invokeTapInvoice(arg as AccountInvoiceModel) }
            1 -> {
                // Kind 1 only checks that the argument is an Int and returns Unit.
                arg as Int
                Unit
            }
            else -> { invokeStubPayableTap(arg as LockDto) }
        }
    }

    private fun invokeTapInvoice(invoice: AccountInvoiceModel) = Unit

    // Records the lock as locked in the event history and returns the lock
    // with the new status and a fresh timestamp.
    private fun invokeStubPayableTap(lock: LockDto): LockDto {
        val history = EventHistory.events
        // Throws on a null label before any status is recorded.
        val lockLabel = lock.label!!
        EventHistory.recordLockStatus(lockLabel, LockStatus.Locked)
        return lock.copy(
            status = LockStatus.Locked.value,
            lastChanged = DemoDateTimes.currentTimeStamps().localTime,
        )
    }
}
