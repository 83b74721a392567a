/*
 * Holds several unrelated one-argument callbacks in one function type and picks the body from
 * caseId, casting captured and p1 to the types that case expects. A caseId used with the wrong
 * captured object or argument type throws ClassCastException when invoked. Case 0 returns a
 * Boolean, case 3 a created view model and case 5 an updated lock; every other case returns Unit.
 */
package app.bindings

import Z.i0_2
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.viewModelScope
import app.compose2.showPasswordPicker
import com.selvozo.crow.CrowActivity
import com.selvozo.crow.home.CredentialsStatus
import com.selvozo.models.LockDto
import com.selvozo.models.LockStatus
import com.selvozo.ui.people.appuser.detail.AppUserFragment
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserDetailTcViewModel
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment
import credentials.launchCredentialErrorDialogForResult
import demo.data.DemoDateTimes
import email.launchEmailUnverifiedErrorDialogForResult
import app.alarm.state.EventHistory
import kotlinx.coroutines.launch
import v2.z_2

class ActionLambda(val caseId: Int, val captured: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        // Negated membership test: true only when p1 is not contained in what c() returns.
        0 -> !(captured as z_2).c().contains(p1 as String)
        // Keeps only the low 32 bits of l0(0L) and reads them as Float bits, so a low half of
        // 0x3F800000 passes 1.0f to e().
        1 -> {
            (captured as i0_2).e(
                Float.fromBits(
                    ((p1 as LayoutCoordinates).l0(0L) and 0xFFFFFFFFL).toInt(),
                ),
            )
            Unit
        }
        2 -> {
            val f = (captured as PermanentUserFragment)
            // The picker gets a callback, so requestPermanentUser runs only when the picker calls
            // it.
            showPasswordPicker({ f.requestPermanentUser() }, f)
            Unit
        }
        3 -> (p1 as PermanentUserDetailTcViewModel.Factory)
            .create((captured as PermanentUserTcFragment).navArgs.value.user)
        4 -> {
            val viewModel = (captured as AppUserFragment).getUserViewModel()
            // deleteUser runs as a coroutine in viewModelScope, and the lambda returns without
            // waiting for it.
            viewModel.viewModelScope.launch { viewModel.deleteUser() }
            Unit
        }
        5 -> {
            val lock = p1 as LockDto
            val status = captured as LockStatus
            // An unlabeled lock throws at label!! before anything is recorded or copied.
            EventHistory.recordLockStatus(
                lock.label!!,
                status
            )
            lock.copy(
                status = status.value,
                changeStatusDate = DemoDateTimes.formatCurrentInstant()
            )
        }
        else -> {
            // VALID and CANCELLED do nothing; a null status reaches else and throws
            // NoWhenBranchMatchedException.
            when (p1 as CredentialsStatus?) {
                CredentialsStatus.VALID -> Unit
                CredentialsStatus.EMAIL_UNVERIFIED ->
                    (captured as CrowActivity).launchEmailUnverifiedErrorDialogForResult()
                CredentialsStatus.CANCELLED -> Unit
                CredentialsStatus.RECOVERABLE_ERROR -> with(captured as CrowActivity) {
                    launchCredentialErrorDialogForResult(
                        viewModel::refreshCredentials,
                        viewModel::logout,
                    )
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
            Unit
        }
    }
}
