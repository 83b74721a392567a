/*
 * Runs the directions request while the activity is at least CREATED. It is cancelled on destroy,
 * and this call suspends until then.
 */
package app.wizard.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.selvozo.tc.ui.wizard.WizardDirectionsActivity
import app.ui.binding.InputFormBinding

suspend fun WizardDirectionsActivity.WizardDirectionsNextClickContinuation(smsCode: String, binding: InputFormBinding) {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        WizardDirectionsChangeContinuation(smsCode, binding)
    }
}
